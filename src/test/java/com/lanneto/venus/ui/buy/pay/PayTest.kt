/*
 * Drives the pay screen in Robolectric against the test server and checks what it shows and what
 * it sends. openPay takes the app's own route: it starts the mine tab, clicks the VIP card, builds
 * the PayActivity from the intent the main screen started, and waits for the asynchronously loaded
 * products to fill the second row. The tests then read the server's state for user 10001 to
 * confirm orders and VIP status. weChatIntent finds the hand-off to WeChat by draining the
 * application's queue of started activities.
 */
package com.lanneto.venus.ui.buy.pay

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.ui.mine.WeChat
import com.lanneto.venus.ui.mine.click
import com.lanneto.venus.ui.mine.launchStarted
import com.lanneto.venus.ui.mine.root
import com.lanneto.venus.ui.mine.startMineTab
import com.lanneto.venus.ui.mine.text
import com.lanneto.venus.ui.mine.toasts
import com.lanneto.venus.ui.mine.waitForToasts
import com.lanneto.venus.ui.order.OrderHistoryActivity
import com.lanneto.venus.utils.UserManager
import com.tencent.mm.opensdk.modelpay.PayReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class PayTest : AppTest() {
    /**
     * Looked up again from the server's state on every read, so each check sees the orders and
     * profile as they stand at that moment.
     */
    private val user get() = server.state.user("10001", "")

    /** The pay screen as the mine tab's VIP card opens it, its products shown. */
    private fun openPay(): PayActivity {
        val mine = startMineTab()
        mine.click(R.id.layoutVip)
        val pay = launchStarted(mine.context as Activity, PayActivity::class.java)
        // The products arrive after the screen is built, so until then tv21 is empty and the row
        // checks below would fail.
        waitFor("products") { pay.root.text(R.id.tv21).isNotEmpty() }
        return pay
    }

    /**
     * Each nextStartedActivity call removes one intent from the queue, so intents for other
     * packages are discarded here and lost to later checks; null means the queue is empty.
     */
    private fun weChatIntent(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: return null
            if (next.component?.packageName == WeChat.PACKAGE) return next
        }
    }

    @Test
    fun payScreenShowsProductsAndChoices() {
        val pay = openPay()
        val screen = pay.root
        waitFor("header") { screen.text(R.id.tvStatus) == "开通会员，免广告看剧" } // the user's info comes apart from the products
        // Each row reads name, price, then a higher second price.
        assertEquals(listOf("周卡会员", "￥19.9", "￥30.0"), listOf(screen.text(R.id.tv11), screen.text(R.id.tv12), screen.text(R.id.tv13)))
        assertEquals(listOf("年卡会员", "￥199.0", "￥360.0"), listOf(screen.text(R.id.tv31), screen.text(R.id.tv32), screen.text(R.id.tv33)))
        // The crossed-out look is checked on the middle row only: its second price must carry
        // exactly one StrikethroughSpan.
        val struck = screen.findViewById<TextView>(R.id.tv23).text as Spanned
        assertEquals(1, struck.getSpans(0, struck.length, StrikethroughSpan::class.java).size)
        // Selection is judged by the drawable resource the item's background was inflated from,
        // which Robolectric records as createdFromResId.
        fun selected(id: Int) = shadowOf(screen.findViewById<View>(id).background).createdFromResId == R.drawable.shape_bg_pay_select
        // The middle product is preselected when the screen opens.
        assertEquals(listOf(false, true, false), listOf(selected(R.id.viewItem1), selected(R.id.viewItem2), selected(R.id.viewItem3)))
        assertEquals(R.drawable.icon_pay_select, shadowOf(screen.findViewById<ImageView>(R.id.ivWxSelect).drawable).createdFromResId)
        screen.click(R.id.viewItem3)
        assertEquals(listOf(false, false, true), listOf(selected(R.id.viewItem1), selected(R.id.viewItem2), selected(R.id.viewItem3)))
        screen.click(R.id.tvPayRecords)
        // The pay records link is started from the pay screen itself, so its own queue is read.
        assertEquals(OrderHistoryActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
    }

    @Test
    fun headerShowsTheExpiryOfALoggedInVipAndProductsMustBeThree() {
        val mine = startMineTab()
        // The phone and the gift code are set before the VIP card is clicked, so the pay screen
        // loads the changed state. After the gift, the third product is dropped, leaving only two.
        UserManager.savePhoneNumber("13800138000")
        server.state.giftCode(user, "VIP7DAYS")
        (server.state.catalogue.products as MutableList).removeAt(2)
        mine.click(R.id.layoutVip)
        val pay = launchStarted(mine.context as Activity, PayActivity::class.java)
        // The header shows the expiry exactly as the profile gives it.
        waitFor("expiry") { pay.root.text(R.id.tvStatus) == server.state.profile(user)["vip_expiry_time"] }
        // With fewer than three products the screen shows the data-error toast instead of filling
        // the rows, so tv21 stays empty.
        waitFor("wrong data") { "数据异常" in toasts() }
        assertEquals("", pay.root.text(R.id.tv21))
    }

    @Test
    fun payCreatesAnUnpaidOrderAndHandsItsPayReqToWeChat() {
        val pay = openPay()
        // Installed before paying, so the app's check for WeChat passes.
        WeChat.install()
        pay.root.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        pay.root.click(R.id.tvPay)
        var intent: Intent? = null
        waitFor("WeChat started") { weChatIntent()?.also { intent = it } != null }
        // Exactly one order must exist; single() fails on none or several.
        val order = user.orders.single()
        assertEquals(2, order["product_id"])
        // State 0 is unpaid, since WeChat never reports back here.
        assertEquals(0, order["state"])
        // Rebuilds the request from the extras of the intent WeChat would receive.
        val req = PayReq().apply { fromBundle(intent!!.extras) }
        // sortedMapOf orders the six fields by key, as the signature rule needs. An example of the
        // signed string is
        // "appid=A&noncestr=N&package=Sign=WXPay&partnerid=P&prepayid=wxT&timestamp=S" followed by
        // "&key=" and the merchant key.
        val pairs = sortedMapOf("appid" to req.appId, "noncestr" to req.nonceStr, "package" to req.packageValue,
            "partnerid" to req.partnerId, "prepayid" to req.prepayId, "timestamp" to req.timeStamp)
        // The server builds the prepay id as "wx" followed by the order's out_trade_no.
        assertEquals("wx${order["out_trade_no"]}", req.prepayId)
        assertEquals("Sign=WXPay", req.packageValue)
        val signed = pairs.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + server.state.catalogue.pay.key
        // The expected sign is the uppercase hex MD5 of that string. "%02X" on a Byte adds 256 to
        // negatives, so -1 becomes "FF" and 10 becomes "0A".
        assertEquals(MessageDigest.getInstance("MD5").digest(signed.toByteArray()).joinToString("") { "%02X".format(it) }, req.sign)
        // nothing paid: no VIP
        assertEquals("", server.state.profile(user)["vip_expiry_time"])
    }

    @Test
    fun payRefusesWithoutAgreementOrWeChatAndSendsNothingWhenThePayInfoFails() {
        val pay = openPay()
        val agree = pay.root.findViewById<CheckBox>(R.id.cbAgree)
        // The first click is refused because the agreement is unticked. The second is refused
        // because WeChat is missing. Both checks come before any request, so no order exists.
        pay.root.click(R.id.tvPay)
        agree.isChecked = true
        pay.root.click(R.id.tvPay)
        waitForToasts("请先阅读并同意协议", "请先安装微信")
        assertTrue(user.orders.isEmpty())
        WeChat.install()
        // With the server stopped, the pay-info request fails.
        server.stop()
        pay.root.click(R.id.tvPay)
        // The view model's orderInfo is set once that failed answer is handled, and only then is
        // it certain that no WeChat intent will follow.
        waitFor("pay info failed") { pay.viewModel.orderInfo.isInitialized }
        assertNull(weChatIntent())
    }
}
