/*
 * Checks that the daily rewards reset on a new day without touching the clock. After a first day
 * with sign-in, a collect task and watch time, dayPasses moves every stored date one day into the
 * past. That covers the app's MMKV and the test server's user. The reopened welfare screen must
 * then offer the tasks again. days, coin and collectTask read the check-in rows, a day's coin
 * drawable resource and the second daily task row from the FuLiFragment.
 */
package com.lanneto.venus.fuli

import android.widget.ImageView
import com.lanneto.venus.R
import com.lanneto.venus.ui.fuli.RewardActivity
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.utils.ViewingTimeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class NextDayTest : WelfareApp() {
    private fun days(reward: RewardActivity) = rows(fuli(reward).binding.layoutDayCheckIn.recyclerDayCheckIn)

    private fun coin(reward: RewardActivity, day: Int) =
        shadowOf(days(reward)[day].findViewById<ImageView>(R.id.ivCoin).drawable).createdFromResId

    private fun collectTask(reward: RewardActivity) = rows(fuli(reward).binding.layoutDailyTasks.recyclerNormalTasks)[1]

    /** A day passes: every date the app and the server stored moves one day back. */
    private fun dayPasses() {
        // shift replaces each yyyy-MM-dd date inside a stored string with the day before, letting
        // LocalDate handle month and year ends. Any other text is left as it is.
        val shift = { text: String -> Regex("\\d{4}-\\d{2}-\\d{2}").replace(text) { LocalDate.parse(it.value).minusDays(1).toString() } }
        listOf("key_daily_check_in", "key_watch_drama", "key_normal_task").forEach {
            RewardConfigHelper.mmkv.encode(it, shift(RewardConfigHelper.mmkv.getString(it, "")!!))
        }
        // ViewingTimeManager keeps its day in yyyy/MM/dd form, so yesterday is written directly
        // instead of being shifted.
        ViewingTimeManager.mmkv.encode("key_today_date", LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")))
        val user = server.state.user(null, "127.0.0.1")
        // Claims are keyed by strings that contain dates. The keys are remapped, then the same map
        // is refilled in place, so the user object itself is kept.
        val claims = user.claims.mapKeys { shift(it.key) }
        user.claims.clear()
        user.claims.putAll(claims)
        val signed = user.signDays.map { it.minusDays(1) }
        user.signDays.clear()
        user.signDays.addAll(signed)
    }

    @Test
    fun nextDayTheDailyRewardsCanBeClaimedAgain() {
        val controller = openWelfare()
        var reward = controller.get()
        tap(days(reward)[0])
        watchAd(reward)
        // The collect progress and six minutes of viewing time are stored directly. Pausing and
        // resuming then makes the screen read them again.
        RewardConfigHelper.incrementTaskExecuted(10004)
        ViewingTimeManager.mmkv.encode("key_viewing_time", 6 * 60_000L)
        controller.pause().resume()
        waitFor("collect finished") { texts(collectTask(reward)).last() == "领取" }
        tap(collectTask(reward).findViewById<android.view.View>(R.id.tvBtn))
        waitFor("collect received") { texts(collectTask(reward)).last() == "已领取" }
        assertEquals("已看6分钟，可领", fuli(reward).binding.layoutWatchVideo.tvDesc.text)
        // 130 = the starting 100 + 10 for the first day's sign-in + 20 for the collect task; the
        // watch tier is not claimed.
        assertEquals(130, server.state.user(null, "127.0.0.1").gold)
        controller.pause().stop().destroy()

        dayPasses()
        reward = openWelfare(reward).get()
        // the stored tasks show first, yesterday's received; the server's list of the new day follows
        waitFor("collect reset") { texts(collectTask(reward)).last() == "去收藏" }
        waitFor("watch time reset") { fuli(reward).binding.layoutWatchVideo.tvDesc.text == "再看5分钟，可领" }
        // Day 0 now shows the passed coin and day 1 is due. Signing day 1 adds its +10, taking the
        // gold from 130 to 140.
        assertEquals(R.drawable.icon_coin_passed_check_in, coin(reward, 0))
        assertEquals(R.drawable.icon_coin_will_check_in, coin(reward, 1))
        tap(days(reward)[1])
        watchAd(reward)
        waitFor("second day signed") { server.state.user(null, "127.0.0.1").gold == 140 }
        waitFor("shown signed") { coin(reward, 1) == R.drawable.icon_coin_now_check_in }
    }
}
