package com.lanneto.venus.browse

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.ui.SplashActivity
import com.lanneto.venus.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The browse area's tests start the app as a user does: splash, privacy consent, registration, main screen. */
abstract class BrowseTest : AppTest() {
    fun startApp(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val consent = ShadowDialog.getLatestDialog()
        tapUntil(consent.findViewById(R.id.bt_agree), "consent") { !consent.isShowing }
        return launch(started(MainActivity::class.java)) as MainActivity
    }

    /** Taps [view] until [condition] holds: the app takes one tap per 800 ms (real time) on most of its buttons. */
    fun tapUntil(view: View, what: String, condition: () -> Boolean) = waitFor(what) { condition() || view.performClick() && condition() }

    /** Taps [view] until the app starts an activity of [type], and returns its intent. */
    fun tapToStart(view: View, type: Class<out Activity>): Intent {
        var intent: Intent? = null
        tapUntil(view, "${type.simpleName} started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: intent
            intent?.component?.className == type.name
        }
        return intent!!
    }

    /** Waits until the app starts an activity of [type] and returns its intent. */
    fun started(type: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitFor("${type.simpleName} started (toast ${toast()})") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == type.name
        }
        return intent!!
    }

    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    inline fun <reified T : Fragment> FragmentActivity.fragment(): T {
        waitFor("${T::class.java.simpleName} shown") { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    inline fun <reified T : Fragment> Fragment.child(): T {
        waitFor("${T::class.java.simpleName} shown") { childFragmentManager.fragments.any { it is T } }
        return childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** waitFor that lets the looper's clock run too, for the refresh layouts' animations. */
    fun waitForAnimated(what: String, condition: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    /** The text of the last toast, a plain one or one with its own view (blankj's ToastUtils). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: it.view?.let { v -> allTexts(v).joinToString() } }

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the user sees under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
