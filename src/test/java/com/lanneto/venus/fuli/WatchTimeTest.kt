/*
 * Tests the watch-time section of the welfare screen. Viewing time is written to
 * ViewingTimeManager's MMKV, and pause and resume make the screen read it. Each reached tier is
 * claimed from the test server once. The tiers are 5, 10 and 30 minutes, paying 10, 20 and 30
 * gold.
 */
package com.lanneto.venus.fuli

import android.os.Looper
import com.lanneto.venus.utils.ViewingTimeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class WatchTimeTest : WelfareApp() {
    @Test
    fun reachedTiersClaimTheirGoldOncePerDay() {
        val controller = openWelfare()
        val watch = fuli(controller.get()).binding.layoutWatchVideo
        // the play screen stores today's watch time; coming back to the welfare screen reads it
        ViewingTimeManager.mmkv.encode("key_viewing_time", 31 * 60_000L)
        controller.pause().resume()
        // 31 minutes reaches all three tiers; the 60 in tvCoin is the unclaimed total, 10 + 20 +
        // 30.
        waitFor("tiers reached") { watch.tvDesc.text == "已看31分钟，可领" }
        assertEquals("60金币", watch.tvCoin.text)
        val tiers = { rows(watch.recyclerVideo) }
        tap(tiers()[2])
        // Claiming the 30-minute tier takes the gold from 100 to 130, and tvCoin drops to the 30
        // still left.
        waitFor("last tier claimed") { server.state.user(null, "127.0.0.1").gold == 130 }
        waitFor("claimed shown") { texts(tiers()[2]) == listOf("30", "已领取") }
        assertEquals("30金币", watch.tvCoin.text)
        // Tapping a claimed tier again only shows a toast. The first tier then brings the gold to
        // 140 and the second to 160.
        tap(tiers()[2])
        waitFor("toast") { toast() == "已经领取" }
        tap(tiers()[0])
        waitFor("first tier claimed") { server.state.user(null, "127.0.0.1").gold == 140 }
        waitFor("first claimed shown") { texts(tiers()[0]).lastOrNull() == "已领取" }
        tap(tiers()[1])
        waitFor("all claimed") { watch.tvDesc.text == "已经领取" }
        // With every tier claimed, tvCoin shows the full 60 again and the button reads "已完成".
        assertEquals(listOf("60金币", "已完成"), listOf(watch.tvCoin.text, watch.btnWatch.text).map { it.toString() })
        assertEquals(160, server.state.user(null, "127.0.0.1").gold)
    }

    /** The section's button claims the first reached tier, then (to watch) leaves the welfare screen. */
    @Test
    fun watchButtonClaimsTheReachedTierThenLeavesForTheDramas() {
        val controller = openWelfare()
        val fragment = fuli(controller.get())
        val watch = fragment.binding.layoutWatchVideo
        // Six minutes reaches only the 5-minute tier, so the button offers to claim it.
        ViewingTimeManager.mmkv.encode("key_viewing_time", 6 * 60_000L)
        controller.pause().resume()
        waitFor("first tier reached") { watch.btnWatch.text == "立即领取" }
        val gold = server.state.user(null, "127.0.0.1").gold
        tap(watch.btnWatch)
        waitFor("tier claimed") { server.state.user(null, "127.0.0.1").gold == gold + 10 }
        waitFor("claimed shown") { texts(rows(watch.recyclerVideo)[0]).lastOrNull() == "已领取" && watch.btnWatch.text == "去看剧" }
        // the balance counts up to the server's in 300 ms
        waitFor("balance") {
            // Each check moves the main looper clock on by 100 ms, so the count-up can finish
            // within a few checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            fragment.binding.layoutGoldBalance.tvCoinBalance.text == "${gold + 10}"
        }
        tap(watch.btnWatch)
        // After the claim, the same button leads away and finishes the welfare activity.
        assertTrue(controller.get().isFinishing)
    }
}
