/*
 * Shared base for the welfare tests on top of AppTest. startMain runs the splash, accepts its
 * dialog and builds MainActivity from the intent the splash started. openWelfare opens
 * RewardActivity by its route and waits for the three daily task rows. The view helpers read
 * visible rows and texts. watchAd plays the reward ad the screen started and hands its result
 * back, while nextStarted and toast read what Robolectric recorded.
 */
package com.lanneto.venus.fuli

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.ui.ads.AdsRewardFuLiActivity
import com.lanneto.venus.ui.SplashActivity
import com.lanneto.venus.ui.fuli.FuLiFragment
import com.lanneto.venus.ui.fuli.RewardActivity
import com.lanneto.venus.ui.main.MainActivity
import com.therouter.TheRouter
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.lanneto.venus.tap

/** The welfare tests' start: the app registers through its splash, then the welfare screen opens by its route. */
abstract class WelfareApp : AppTest() {
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash shows a dialog whose agree button must be tapped before it starts the next
        // activity.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_agree))
        var next: Intent? = null
        // The started intent is captured inside the condition, so it can be passed unchanged to
        // MainActivity.
        waitFor("main") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Opens /fuli/REWARD (as the play screen's reward dialog does) and waits for its sections. */
    fun openWelfare(from: Activity = startMain()): ActivityController<RewardActivity> {
        val controller = Robolectric.buildActivity(RewardActivity::class.java, TheRouter.build("/fuli/REWARD").createIntent(from)).setup()
        // Three rows in the daily task list show that the page loaded. The controller is returned
        // so tests can pause, resume or destroy the activity.
        waitFor("welfare sections") { rows(fuli(controller.get()).binding.layoutDailyTasks.recyclerNormalTasks).size == 3 }
        return controller
    }

    /**
     * The first fragment of RewardActivity must be the FuLiFragment; the cast fails if another
     * comes first.
     */
    fun fuli(activity: RewardActivity) = activity.supportFragmentManager.fragments.first() as FuLiFragment

    /**
     * Only attached children are returned, so rows outside the laid-out area are absent and index
     * i is the i-th child.
     */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Hidden views and their subtrees give nothing, and blank TextViews are dropped. The result is
     * the shown texts in depth-first order, ready to compare with a literal list.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Plays the reward ad that the welfare screen started (/ADS_REWARD_FU_LI) and hands its result back; closing
     * it before the reward arrives leaves the reward unverified.
     */
    fun watchAd(reward: RewardActivity, closeBeforeReward: Boolean = false) {
        val looper = shadowOf(Looper.getMainLooper())
        val intent = checkNotNull(nextStarted(AdsRewardFuLiActivity::class.java)) { "no reward ad started" }
        val ad = Robolectric.buildActivity(AdsRewardFuLiActivity::class.java, intent).create().get()
        val content = ad.findViewById<ViewGroup>(android.R.id.content)
        // The ad runs one main-looper task at a time until a TextView is the last child of the
        // content view. An idle looper before that means the ad never showed.
        while (content.getChildAt(content.childCount - 1) !is TextView) {
            check(!looper.isIdle) { "no reward ad shown" }
            looper.runOneTask()
        }
        // Idling lets the reward arrive before the closing tap. With closeBeforeReward the tap
        // comes first, leaving the reward unverified.
        if (!closeBeforeReward) looper.idle()
        tap(content.getChildAt(content.childCount - 1))
        assertTrue(ad.isFinishing)
        // The finished ad's result code and intent are given to RewardActivity through
        // receiveResult, so its result handling runs.
        shadowOf(reward).receiveResult(ad.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
    }

    /** The next intent the app started for [type] (null if none), skipping the others. */
    fun nextStarted(type: Class<out Activity>): Intent? {
        // Each read consumes the recorded intent, so intents skipped for other activities are gone
        // for later calls.
        val instrumentation = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = instrumentation.nextStartedActivity ?: return null
            if (intent.component?.className == type.name) return intent
        }
    }

    /** The text of the latest toast. */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { toast -> ShadowToast.getTextOfLatestToast() ?: toast.view?.let { allTexts(it).joinToString() } }

    /**
     * Unlike texts, allTexts ignores visibility and keeps blank strings; it reads toasts that
     * carry a custom view.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
