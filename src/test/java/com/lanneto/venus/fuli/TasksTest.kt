/*
 * Tests the welfare screen's daily task list, read by row index through task and button. Row 1,
 * the collect task, sends the user to the theatre tab while unfinished and claims gold once when
 * its count is reached. Row 0 pays only after a verified reward ad. Progress comes from
 * RewardConfigHelper's counters and is read when the screen resumes. Gold is checked both on
 * screen and in the test server's user.
 */
package com.lanneto.venus.fuli

import android.os.Looper
import android.view.View
import com.lanneto.venus.R
import com.lanneto.venus.ui.fuli.RewardActivity
import com.lanneto.venus.ui.movie.MovieFragment
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.utils.RewardConfigHelper
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class TasksTest : WelfareApp() {
    private fun task(reward: RewardActivity, index: Int) = rows(fuli(reward).binding.layoutDailyTasks.recyclerNormalTasks)[index]

    private fun button(reward: RewardActivity, index: Int) = task(reward, index).findViewById<View>(R.id.tvBtn)

    @Test
    fun unfinishedCollectTaskClosesScreensAndGoesToTheatre() {
        val main = startMain()
        tap(main.findViewById<View>(R.id.tabMine))
        // A play screen is built from the route's intent, so one is open when the collect button
        // is tapped; both screens must be finishing afterwards.
        val play = Robolectric.buildActivity(PlayActivityV3::class.java,
            TheRouter.build("/PLAY/MOVIE").withInt("videoId", 1).createIntent(main)).setup().get()
        val reward = openWelfare(play).get()
        tap(button(reward, 1))
        assertTrue(reward.isFinishing)
        assertTrue(play.isFinishing)
        // Idling the main looper lets the switch to MovieFragment run before the visible fragment
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is MovieFragment)
    }

    @Test
    fun taskProgressThenClaimOnceThenReceived() {
        // Setting the catalogue's reward_count to 2 makes the target two collects, shown as (0/2).
        server.state.catalogue.rewards["VIDEO_COLLETC"].asJsonObject.addProperty("reward_count", 2)
        val controller = openWelfare()
        val reward = controller.get()
        assertEquals("收藏短剧(0/2)+20收藏一部短剧去收藏", texts(task(reward, 1)).joinToString(""))
        // the play screen counts each collected drama; the welfare screen shows it when it comes back
        repeat(3) { RewardConfigHelper.incrementTaskExecuted(10004) }
        controller.pause().resume()
        // Three executions against a target of 2 show as 2/2, so the count shown is capped at the
        // target.
        waitFor("finished") { texts(task(reward, 1)).joinToString("") == "收藏短剧(2/2)+20收藏一部短剧领取" }
        tap(button(reward, 1))
        waitFor("received") { texts(task(reward, 1)).last() == "已领取" }
        // The received button is disabled, so a second claim cannot be tapped. The gold is 100 +
        // 20 = 120.
        assertFalse(button(reward, 1).isEnabled)
        waitFor("balance") { fuli(reward).binding.layoutGoldBalance.tvCoinBalance.text == "120" }
        assertEquals(120, server.state.user(null, "127.0.0.1").gold)
        // stored: a new welfare screen still shows it received
        val again = openWelfare(reward).get()
        assertEquals("已领取", texts(task(again, 1)).last())
    }

    @Test
    fun adTaskClaimsGoldOnlyForAVerifiedAd() {
        val reward = openWelfare().get()
        tap(button(reward, 0))
        // Closing the ad early gives no verified reward. Idling lets any reply arrive, and the
        // gold must stay at 100.
        watchAd(reward, closeBeforeReward = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, server.state.user(null, "127.0.0.1").gold)
        tap(button(reward, 0))
        watchAd(reward)
        // A verified ad adds the task's +30, taking the gold from 100 to 130, and the row's button
        // text stays "领取" afterwards.
        waitFor("balance") { fuli(reward).binding.layoutGoldBalance.tvCoinBalance.text == "130" }
        assertEquals(130, server.state.user(null, "127.0.0.1").gold)
        assertEquals("领取", texts(task(reward, 0)).last())
    }
}
