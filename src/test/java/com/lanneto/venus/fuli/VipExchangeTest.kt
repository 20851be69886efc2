/*
 * Checks the exchange of gold for VIP days, opening VipExchangeActivity by class name. With the
 * starting 100 gold the preselected option is refused and nothing changes. With 1000 gold, the
 * 3-day option costing 800 leaves 200 and sets the server user's vipUntil.
 */
package com.lanneto.venus.fuli

import android.content.Intent
import com.lanneto.venus.ui.fuli.exchange.VipExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.LocalDateTime
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class VipExchangeTest : WelfareApp() {
    @Test
    fun exchangeTakesGoldForVipDaysOrRefusesWhenShort() {
        val main = startMain()
        // nothing in the app starts it: its host reaches it through the manifest
        val intent = Intent().setClassName(main, VipExchangeActivity::class.java.name)
        // A non-null resolveActivity shows the activity is declared and can be reached by an
        // explicit intent.
        assertNotNull(main.packageManager.resolveActivity(intent, 0))
        val vip = Robolectric.buildActivity(VipExchangeActivity::class.java, intent).setup().get()
        waitFor("options and balance") { vip.binding.recycler.childCount == 3 && vip.binding.tvTotalCoin.text == "100" }
        assertEquals(listOf("1天会员", "300", "3天会员", "800", "7天会员", "1500"), texts(vip.binding.recycler))
        val user = server.state.user(null, "127.0.0.1")

        // No row has been tapped yet, so the preselected option is used; every listed option costs
        // at least 300, more than 100.
        tap(vip.binding.tvExchangeNow)
        waitFor("refusal") { toast() == "金币不足" }
        assertEquals(100, user.gold)
        assertNull(user.vipUntil)

        user.gold = 1000
        tap(rows(vip.binding.recycler)[1])
        tap(vip.binding.tvExchangeNow)
        waitFor("balance") { vip.binding.tvTotalCoin.text == "200" }
        assertEquals("兑换成功", toast())
        // Adding one minute before toDays absorbs the seconds between the server setting vipUntil
        // and now(), so just under 3 days still counts as 3.
        assertEquals(3L, Duration.between(LocalDateTime.now(), user.vipUntil).plusMinutes(1).toDays())
    }
}
