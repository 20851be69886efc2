package com.lanneto.venus.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.ui.SplashActivity
import com.lanneto.venus.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.lanneto.venus.tap

/** The main screen of the last [startMineTab]. */
lateinit var mainScreen: ActivityController<MainActivity>

/** The app's own start (privacy agreed, device registered) and the mine tab shown (its view). */
fun AppTest.startMineTab(): View {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_agree))
    var next: Intent? = null
    waitFor("main") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
    mainScreen = Robolectric.buildActivity(MainActivity::class.java, next).setup()
    val main = mainScreen.get()
    tap(main.findViewById<View>(R.id.tabMine))
    val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragmentV1>().single().requireView()
    waitFor("user id") { mine.text(R.id.tvUserId).startsWith("ID:") }
    return mine
}

/** Launches the activity that [from] started last (its intent as the app built it). */
fun <T : Activity> AppTest.launchStarted(from: Activity, type: Class<T>): T {
    var next: Intent? = null
    waitFor("${type.simpleName} started") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
    require(next!!.component!!.className == type.name) { "started ${next!!.component}" }
    return Robolectric.buildActivity(type, next).setup().get()
}

fun View.text(id: Int): String = findViewById<TextView>(id)?.text?.toString() ?: ""

fun View.click(id: Int) = tap(findViewById<View>(id))

val Activity.root: View get() = window.decorView

/** Texts of the toasts shown so far (plain and custom-view ones). */
fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { toast: Toast ->
    toast.view?.let { texts(it) } ?: toastText.get(shadowOf(toast)) as String
}

private val toastText = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }

private fun texts(view: View): String = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
    else -> ""
}

/** The views under [root] of type [type] (depth first). */
fun <T : View> views(root: View, type: Class<T>): List<T> =
    (if (type.isInstance(root)) listOf(type.cast(root)) else emptyList()) +
        if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type) } else emptyList()

/** Clicks the view under [root] that shows [text] (a dialog's button). */
fun clickText(root: View, text: String) = tap(views(root, TextView::class.java).first { it.text.toString() == text })

/** Runs [block] and gives the SMS code the API stand-in wrote to its log for [phone] meanwhile. */
fun smsCodeSent(phone: String, block: () -> Unit): String {
    val log = java.io.ByteArrayOutputStream()
    val out = System.out
    System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
        override fun write(b: Int) {
            out.write(b)
            log.write(b)
        }
    }, true))
    try {
        block()
    } finally {
        System.setOut(out)
    }
    return Regex("SMS code for $phone: (\\d+)").find(log.toString())!!.groupValues[1]
}

/** Waits until exactly [expected] were shown as toasts. */
fun AppTest.waitForToasts(vararg expected: String) = try {
    waitFor("toasts") { toasts() == expected.toList() }
} catch (e: AssertionError) {
    throw AssertionError("toasts ${toasts()}, expected ${expected.toList()}")
}

/** Row [position] of [list] as the screen shows it (once a frame has laid the list out). */
fun AppTest.row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
    waitFor("row $position laid out") {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        list.findViewHolderForAdapterPosition(position) != null
    }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
