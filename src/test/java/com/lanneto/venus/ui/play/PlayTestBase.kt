package com.lanneto.venus.ui.play

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.adapter.PlayViewAdapter
import com.lanneto.venus.bean.NormalRewardTaskBean
import com.lanneto.venus.bean.RegisterBean
import com.lanneto.venus.bean.WatchDramaBean
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.utils.ViewingTimeManager
import com.therouter.TheRouter
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.lanneto.venus.tap

/** The play screen's tests: a registered user opens a drama as the app's screens do, through /PLAY/MOVIE. */
abstract class PlayTestBase : AppTest() {
    lateinit var controller: ActivityController<PlayActivityV3>
    val activity: PlayActivityV3 get() = controller.get()
    val user get() = server.state.user(UserManager.userId, "")
    val holder: PlayViewAdapter.VideoViewHolder get() = activity.getVideoViewHolder(activity.currentPosition)!!

    /** The reward configuration and the watch time as at the process's start (Kotlin objects outlive a test). */
    @Before
    fun freshRewardState() {
        RewardConfigHelper.saveWatchDrama(WatchDramaBean())
        RewardConfigHelper.saveNormalTask(NormalRewardTaskBean())
        ViewingTimeManager.resetDailyState()
        ViewingTimeManager.lastSyncTime = 0
    }

    fun register(adDrawList: List<Int>? = null) {
        val answer = Gson().toJson(server.state.register("127.0.0.1"))
        var info = Gson().fromJson(answer, RegisterBean::class.java)
        if (adDrawList != null) info = info.copy(adDrawList = adDrawList)
        UserManager.saveRegisterInfo(info)
    }

    /** Opens the drama through its route, from a screen that then stops, and waits until episode 1 plays. */
    fun open(videoId: Int, register: Boolean = true) {
        if (register) register()
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        TheRouter.build("/PLAY/MOVIE").withString("videoCover", "").withString("videoName", "drama $videoId")
            .withInt("videoId", videoId).navigation(host.get())
        val intent = nextStarted()
        controller = Robolectric.buildActivity(PlayActivityV3::class.java, intent).setup()
        host.pause().stop()
        waitFor("episode list") { activity.adapter.items.isNotEmpty() || activity.isFinishing }
        if (!activity.isFinishing) waitForPlayer("playing") { playing() }
    }

    fun playing(position: Int = activity.currentPosition) = activity.getVideoViewHolder(position)?.renderView?.isPlaying() == true

    /** Advances the main looper's clock (the player's and the ads' time). */
    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The activity a route opened without a context (from the application). */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        waitFor("a started activity") { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    fun texts(view: View, shownOnly: Boolean = true): List<String> = when {
        shownOnly && !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shownOnly) }
        else -> emptyList()
    }

    /** Whether a toast with [text] was shown, also through a custom view. */
    fun toasted(text: String): Boolean = ShadowToast.showedToast(text) ||
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { toast -> toast.view?.let { text in texts(it, false) } == true }

    fun swipeUp(view: View = activity.binding.rlMovie) {
        val x = view.width / 2f
        val height = view.height.toFloat()
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, height * 0.8f, 0))
        for (i in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 30L * i, MotionEvent.ACTION_MOVE, x, height * (0.8f - 0.07f * i), 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, height * 0.1f, 0))
        idle(1)
    }

    /** Opens the episode list from the current page, laid out. */
    fun episodeList(): RecyclerView {
        holder.binding.tvSelectEpisode.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvEpisodes)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    /** Jumps to episode [order] through the episode list and waits until it plays. */
    fun pickEpisode(order: Int, list: RecyclerView = episodeList()) {
        tap(list.findViewHolderForAdapterPosition(order - 1)!!.itemView)
        waitForPlayer("episode $order") { activity.adapter.items[activity.currentPosition].order == order && playing() }
    }

    /** Shows the page's controls if they have hidden themselves (a touch on the page does that). */
    fun showControls() {
        val page = holder.binding
        if (page.groupVideoInfo.visibility == View.VISIBLE) return
        val time = SystemClock.uptimeMillis()
        page.framelayout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        page.framelayout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    /** Plays locked episode [order] of drama 1 until its preview ends. */
    fun previewLocked(order: Int = 4) {
        open(1)
        pickEpisode(order)
        // the 10 s preview runs on the looper's clock, from when the page's play info has come
        waitFor("unlock choices") { idle(1); holder.binding.layoutUnlockMethod.root.isShown }
    }
}
