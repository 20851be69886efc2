/*
 * Drives the play screen end to end under Robolectric. Each test opens a drama by route against
 * the test API server, acts through real views and touch events, and checks pages, player state,
 * stored data and server state. Time passes only through the main looper's clock, so episode ends,
 * previews, ads and self-hiding controls are reached by idling it. Async answers are awaited with
 * waitFor or waitForPlayer. Adapter positions count ad pages, so an episode's position can differ
 * from its order minus one.
 */
package com.lanneto.venus.ui.play

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lanneto.venus.R
import com.lanneto.venus.adapter.PlayViewAdapter
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.view.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import com.lanneto.venus.tap

/** The play screen's jobs, each from the drama's route as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class PlayScreenTest : PlayTestBase() {
    /**
     * Pages as labels in adapter order, with items of itemType 2 shown as "ad" and every other
     * item as its episode order.
     */
    private fun pages() = activity.adapter.items.map { if (it.itemType == 2) "ad" else "${it.order}" }
    private fun resource(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun openingADramaPlaysItsFirstEpisodeAndNoDataCloses() {
        open(1)
        // Drama 1 has 10 episodes with an ad page after the 3rd and the 8th, giving 12 pages.
        assertEquals(listOf("1", "2", "3", "ad", "4", "5", "6", "7", "8", "ad", "9", "10"), pages())
        assertTrue(playing(0))
        // The like count arrives with the page's play info from the server, hence a wait rather
        // than an assert.
        waitFor("like count") { holder.binding.layoutFun.tvLike.text == "12800" }
        assertEquals(listOf("drama 1", "第1集", " | 共10集", "备案号:剧备字2024第0001号"),
            with(holder.binding) { listOf(tvName, tvCurrentJi, tvTotal, tvFilingNumber).map { it.text.toString() } })
        // Drama 99 yields no episodes, and open skips waiting for playback once the screen is
        // finishing.
        open(99)
        waitFor("closed") { activity.isFinishing }
        assertTrue(toasted("数据为空"))
    }

    @Test
    fun swipeAndCompletionMoveOnAndTheNextLinksArePreloaded() {
        open(3) // no mid-roll ad
        // Kept to check that the first page's player stops once the swipe moves on.
        val first = holder.renderView
        swipeUp()
        waitForPlayer("episode 2", 100) { activity.currentPosition == 1 && playing() }
        assertFalse(first.isPlaying())
        idle(60) // episode 2 ends
        waitForPlayer("episode 3", 100) { activity.currentPosition == 2 && playing() }
        // With episode 3 playing, exactly orders 1 to 8 must carry a link, so 9 and 10 are still
        // without one.
        waitFor("links of 6 to 8") {
            activity.viewModel.linkedPlayList.value!!.filter { it.resourceLink.isNotEmpty() }.map { it.order } == (1..8).toList()
        }
    }

    @Test
    fun pagesFollowTheDrawAdListAndAnEndingEpisodeGoesToTheNextPage() {
        // Overrides the server's ad list in the saved registration, and open(register = false)
        // keeps that registration.
        register(adDrawList = listOf(2))
        server.state.giftCode(user, "VIP7DAYS") // all episodes open, no mid-roll ad
        open(2, register = false)
        // With 2 in the list, an ad page follows every second episode, but none comes after the
        // last of drama 2's 8.
        assertEquals(listOf("1", "2", "ad", "3", "4", "ad", "5", "6", "ad", "7", "8"), pages())
        pickEpisode(2)
        idle(60)
        // Index 2 is the ad page after episode 2, so the episode's end moves onto it.
        waitForPlayer("the ad page after episode 2", 100) { activity.currentPosition == 2 }
        swipeUp()
        waitForPlayer("episode 3", 100) { activity.currentPosition == 3 && playing() }
        pickEpisode(8)
        idle(60)
        waitForPlayer("episode 8 ended", 100) { !playing() }
        // Episode 8 sits at index 10, so its end leaves the position where it was.
        assertEquals(10, activity.currentPosition) // the last page: nothing after it
        register(adDrawList = emptyList())
        open(2, register = false)
        // An empty draw ad list gives pages with no ad at all.
        assertEquals((1..8).map { "$it" }, pages())
    }

    @Test
    fun theStartedEpisodesPlayInfoShowsAndIsRecorded() {
        open(1)
        // Both the shown like count and the server's record under key 1 must arrive, and the
        // record's order follows the episode started.
        waitFor("play info") { holder.binding.layoutFun.tvLike.text == "12800" && user.records[1]?.order == 1 }
        swipeUp()
        waitFor("play info of episode 2") { user.records[1]?.order == 2 }
    }

    @Test
    fun episodeListMarksLockedAndCurrentAndJumps() {
        open(1)
        val list = episodeList()
        // All 10 rows have holders only because episodeList measured and laid the list out.
        val rows = (0 until 10).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals((1..10).map { "第${it}集" }, rows.map { texts(it, false).single() })
        // Episodes 1 to 3 get the plain background and 4 to 10 the lock one.
        assertEquals(List(3) { R.drawable.f_corner_gray_bg } + List(7) { R.drawable.f_corner_gray_bg_lock },
            rows.map { shadowOf(it.background).createdFromResId })
        assertEquals(listOf(View.VISIBLE) + List(9) { View.INVISIBLE }, rows.map { it.findViewById<View>(R.id.ivGif).visibility })
        pickEpisode(5, list)
        // Episode 5 lands at adapter position 5 because the ad page after episode 3 shifts later
        // episodes by one.
        assertEquals(5, activity.currentPosition)
        assertEquals("第5集", holder.binding.tvCurrentJi.text.toString())
    }

    @Test
    fun collectSubscribesAndCountsTheCollectTask() {
        open(1)
        // Task 10004 has to be loaded before the click, since its executed count is checked right
        // after.
        waitFor("tasks") { RewardConfigHelper.normalRewardTask.tasks.any { it.id == 10004 } }
        holder.binding.layoutFun.ivCollect.performClick()
        waitFor("collected") { user.subscribes == setOf(1) && activity.adapter.collected }
        assertEquals(R.mipmap.icon_shoucang_select, resource(holder.binding.layoutFun.ivCollect))
        assertEquals(1, RewardConfigHelper.normalRewardTask.tasks.single { it.id == 10004 }.executedCount)
        // A second click removes the subscription both on the server and in the adapter.
        holder.binding.layoutFun.ivCollect.performClick()
        waitFor("removed") { user.subscribes.isEmpty() && !activity.adapter.collected }
        assertEquals(R.mipmap.icon_shoucang_normal, resource(holder.binding.layoutFun.ivCollect))
    }

    @Test
    fun shareOpensTheShareSheet() {
        open(1)
        holder.binding.layoutFun.viewWxShare.performClick()
        waitFor("share sheet") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        // This test installs no WeChat package, so choosing WeChat ends in the install toast.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.viewWx))
        assertTrue(toasted("请先安装微信"))
    }

    @Test
    fun likeIsStoredAndRemoved() {
        open(1)
        val dao = activity.adapter.likeDao
        holder.binding.layoutFun.btLike.performClick()
        // One row per like: video id, episode id and the current user's id.
        assertEquals(listOf("1/101/${UserManager.userId}"), dao.getAllEpisodes().map { "${it.videoId}/${it.episode_id}/${it.user_id}" })
        holder.binding.layoutFun.btLike.performClick()
        // Liking again deletes the row rather than adding a second one.
        assertTrue(dao.getAllEpisodes().isEmpty())
    }

    @Test
    fun speedPopupAndPressAndHold() {
        open(1)
        val page = holder.binding
        page.viewSpeed.performClick()
        assertTrue(holder.speedPopup!!.isShow)
        holder.speedPopup!!.findViewById<View>(R.id.rb1_5).performClick()
        assertFalse(holder.speedPopup!!.isShow)
        assertEquals(1.5f, holder.renderView.aliPlayer.speed)
        assertEquals(" 1.5X", page.tvSpeed.text.toString())
        assertEquals(1.5f, UserManager.mmkv.getFloat("key_speed", 1f))
        // The hold is done with the controls showing, and showControls returns early if they
        // already are.
        showControls()
        val time = SystemClock.uptimeMillis()
        // A DOWN with no UP counts as a hold. The player goes to 2x, the speed overlay shows, and
        // the pager's vertical scrolling is off while the hold lasts.
        page.framelayout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        waitFor("2x") { holder.renderView.aliPlayer.speed == 2f && page.layoutSpeed.speedPlayLayout.isShown }
        assertFalse(activity.layoutManager.canScrollVertically())
        // Releasing 900 ms later returns to the chosen 1.5x, not to 1x, and turns scrolling back
        // on.
        page.framelayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 900, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(1.5f, holder.renderView.aliPlayer.speed)
        assertFalse(page.layoutSpeed.speedPlayLayout.isShown)
        assertTrue(activity.layoutManager.canScrollVertically() && playing())
    }

    @Test
    fun tapPausesAndPlaysSeekMovesControlsHideAndBackCloses() {
        open(1)
        val page = holder.binding
        // Each tap on the page toggles between play and pause, and the play icon shows only while
        // paused.
        page.framelayout.performClick()
        waitFor("paused") { !playing() && page.ivPlay.isShown }
        page.framelayout.performClick()
        waitFor("playing") { playing() && !page.ivPlay.isShown }
        // After playback resumes, the info group hides by itself as INVISIBLE, so it keeps its
        // space in the layout.
        waitFor("controls hidden") { page.groupVideoInfo.visibility == View.INVISIBLE }
        val bar = page.sbProcessBar
        val time = SystemClock.uptimeMillis()
        // A drag from 30% to 75% of the bar's width; the duration group shows while the finger
        // moves.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.width * 0.3f, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, bar.width * 0.75f, 5f, 0))
        assertTrue(page.groupDuration.isShown)
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, bar.width * 0.75f, 5f, 0))
        val seekedTo = bar.progress
        assertTrue(seekedTo > 30)
        idle(1)
        assertTrue(bar.progress in seekedTo..seekedTo + 2) // the player went on from there
        page.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun midRollAdAndDrawAdPagesThenPlaybackGoesOn() {
        open(1)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        waitFor("play info with the ad's place") { holder.binding.layoutFun.tvLike.text == "12800" }
        idle(30)
        // After 30 s of looper time, the mid-roll ad is added as a second child of the content
        // view and playback pauses.
        waitForPlayer("mid-roll ad", 100) { content.childCount == 2 && !playing() }
        content.getChildAt(1).performClick() // closes the ad
        waitFor("playing again") { content.childCount == 1 && playing() }
        // Three swipes reach adapter position 3, drama 1's first ad page.
        repeat(3) { swipeUp() }
        val adPage = activity.binding.rlMovie.findViewHolderForAdapterPosition(3) as PlayViewAdapter.AdViewHolder
        assertEquals(listOf("AD"), texts(adPage.binding.frameContainer))
        // On the ad page, the slide-up guide moves up from its resting place.
        waitFor("slide-up guide") { activity.binding.layoutSlideUp.translationY < 0 }
        swipeUp()
        waitForPlayer("episode 4", 100) { activity.currentPosition == 4 && playing() }
        idle(1)
        assertEquals(0f, activity.binding.layoutSlideUp.translationY) // the guide is back in its place
    }

    @Test
    fun bottomBannerOnlyWithoutVip() {
        open(2)
        // A lambda, so each assert reads the margin as it is at that moment.
        val bottomMargin = { (activity.binding.rlMovie.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin }
        // the banner's layout looks for its loaded ad every 100 ms of the looper's clock
        waitFor("banner") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); texts(activity.binding.clBottom) == listOf("AD") }
        assertNotEquals(0, bottomMargin())
        // A new user is registered and made VIP before the reopen, which keeps that registration.
        register()
        server.state.giftCode(user, "VIP7DAYS")
        open(2, register = false)
        // the margin is 0 until the user's answer comes; a layout pass then applies it
        waitFor("vip known") { activity.viewModel.preloadState.value?.vipExpiryTime?.isNotEmpty() == true }
        idle(1)
        assertEquals(0, bottomMargin())
        assertTrue(texts(activity.binding.clBottom).isEmpty())
    }

    @Test
    fun appGoingToTheBackgroundPausesAndComingBackResumes() {
        open(1)
        // Pausing and stopping the screen stands in for the app going to the background.
        controller.pause().stop()
        waitFor("paused") { !playing() }
        controller.restart() // the app's start event resumes playback, before the screen's own onResume
        waitFor("resumed") { playing() }
        // Back to resumed, so the pause and stop below follow a normal lifecycle.
        controller.resume()
        // left while the next opening still loads its episode: it does not start behind the other app
        val intent = activity.intent
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(PlayActivityV3::class.java, intent).setup()
        waitFor("episode 1 loading") { activity.getVideoViewHolder(0)?.binding?.frameAliContainer?.childCount == 1 }
        // Stopped while episode 1 is still loading, so finishing the load must not start playback.
        controller.pause().stop()
        idle(1)
        assertFalse(playing(0))
        controller.restart()
        // Only restarting the screen starts that episode.
        waitForPlayer("playing on coming back") { playing(0) }
    }
}
