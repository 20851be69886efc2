/*
 * Checks the welfare screen as first opened: the balance and header gold of 100, the seven
 * check-in days with their gold, the watch-time tiers and the three daily tasks. It also checks
 * the title bar fading with scroll and back closing the screen. The second test opens the screen
 * with the server stopped and checks that tapping the error layout reloads it once the server is
 * back.
 */
package com.lanneto.venus.fuli

import com.lanneto.venus.ui.fuli.RewardActivity
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class WelfareScreenTest : WelfareApp() {
    @Test
    fun welfareScreenShowsGoldConfigAndBack() {
        val reward = openWelfare().get()
        with(fuli(reward).binding) {
            waitFor("balance") { layoutGoldBalance.tvCoinBalance.text == "100" }
            assertEquals("100", layoutHeader.tvGoldNum.text)
            assertEquals(listOf("第1天", "+10", "第2天", "+10", "第3天", "+20", "第4天", "+20", "第5天", "+30", "第6天", "+30", "第7天", "+50"),
                texts(layoutDayCheckIn.root))
            assertEquals(listOf("60", "去看剧", "再看5分钟，可领", "10金币", "10", "5分钟", "20", "10分钟", "30", "30分钟"),
                texts(layoutWatchVideo.root))
            assertEquals(listOf("看广告领金币", "+30", "每看一次广告得金币", "领取", "收藏短剧", "+20", "收藏一部短剧", "去收藏",
                "分享短剧", "+20", "分享一部短剧给好友", "去分享"), texts(layoutDailyTasks.root))
            // the title bar's background fades in as the content scrolls under it
            nestScrollView.scrollTo(0, 1000)
            // Fully scrolled, alpha is 255. At 128 it must fall within 100..155, a middle value
            // with room for rounding, and at 0 the background is transparent.
            assertEquals(255, layoutHeader.root.background.alpha)
            nestScrollView.scrollTo(0, 128)
            assertTrue(layoutHeader.root.background.alpha in 100..155)
            nestScrollView.scrollTo(0, 0)
            assertEquals(0, layoutHeader.root.background.alpha)
            tap(layoutHeader.ivBack)
        }
        assertTrue(reward.isFinishing)
    }

    @Test
    fun errorViewRetriesOnceTheServerAnswers() {
        val main = startMain()
        server.stop()
        // The screen is built directly from the route rather than through openWelfare, which waits
        // for task rows that cannot load while the server is down.
        val reward = Robolectric.buildActivity(RewardActivity::class.java, TheRouter.build("/fuli/REWARD").createIntent(main)).setup().get()
        with(fuli(reward).binding) {
            waitFor("error view") { errorLayout.isShown }
            server.start(port)
            tap(errorLayout)
            waitFor("balance") { layoutGoldBalance.tvCoinBalance.text == "100" && !errorLayout.isShown }
            // 12 texts are the three tasks with four shown texts each, as listed in the first
            // test.
            waitFor("sections") { texts(layoutDailyTasks.root).size == 12 }
        }
    }
}
