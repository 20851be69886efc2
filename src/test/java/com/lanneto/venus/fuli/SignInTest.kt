package com.lanneto.venus.fuli

import android.os.Looper
import android.widget.ImageView
import com.lanneto.venus.R
import com.lanneto.venus.ui.ads.AdsRewardFuLiActivity
import com.lanneto.venus.utils.RewardConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class SignInTest : WelfareApp() {
    private fun coin(day: android.view.View) = shadowOf(day.findViewById<ImageView>(R.id.ivCoin).drawable).createdFromResId

    @Test
    fun verifiedAdSignsTodayInOncePerDay() {
        val reward = openWelfare().get()
        val days = fuli(reward).binding.layoutDayCheckIn.recyclerDayCheckIn
        tap(rows(days)[0])
        watchAd(reward)
        waitFor("balance") { fuli(reward).binding.layoutGoldBalance.tvCoinBalance.text == "110" }
        assertEquals(110, server.state.user(null, "127.0.0.1").gold)
        assertEquals(R.drawable.icon_coin_now_check_in, coin(rows(days)[0]))
        assertTrue(RewardConfigHelper.mmkv.getString("key_daily_check_in", "")!!.contains("\"status\":\"SIGNED_IN\",\"dateStatus\":\"TODAY\""))
        // signed today, and tomorrow's day is not due yet: no ad starts
        tap(rows(days)[0])
        tap(rows(days)[1])
        assertNull(nextStarted(AdsRewardFuLiActivity::class.java))
    }

    @Test
    fun unverifiedAdSignsNothingAndServerRefusesASecondSignIn() {
        var reward = openWelfare().get()
        tap(rows(fuli(reward).binding.layoutDayCheckIn.recyclerDayCheckIn)[0])
        watchAd(reward, closeBeforeReward = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, server.state.user(null, "127.0.0.1").gold)
        assertEquals(R.drawable.icon_coin_will_check_in, coin(rows(fuli(reward).binding.layoutDayCheckIn.recyclerDayCheckIn)[0]))

        tap(rows(fuli(reward).binding.layoutDayCheckIn.recyclerDayCheckIn)[0])
        watchAd(reward)
        // the app has handled the server's answer (it saves the signed day, then reloads the balance)
        waitFor("signed") { fuli(reward).binding.layoutGoldBalance.tvCoinBalance.text == "110" }
        assertEquals(110, server.state.user(null, "127.0.0.1").gold)
        // the app's own record is lost (data cleared): the server still allows one sign-in a day
        RewardConfigHelper.mmkv.clear().commit()
        reward = openWelfare(reward).get()
        val days = fuli(reward).binding.layoutDayCheckIn.recyclerDayCheckIn
        // the reopened page shows today due again; a reload of the days rebinds the rows, and a tap
        // before the layout that follows it is ignored
        waitFor("today due") {
            rows(days).isNotEmpty() && !days.isLayoutRequested && !days.hasPendingAdapterUpdates() &&
                coin(rows(days)[0]) == R.drawable.icon_coin_will_check_in
        }
        tap(rows(days)[0])
        watchAd(reward)
        waitFor("refusal") { toast() == "今日次数已用完" }
        assertEquals(110, server.state.user(null, "127.0.0.1").gold)
        assertEquals(R.drawable.icon_coin_now_check_in, coin(rows(days)[0]))
    }
}
