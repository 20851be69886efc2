/*
 * Feeds WeChat callback intents, built by WeChat.response and WeChat.request, to
 * WXPayEntryActivity and WXEntryActivity, and checks that each entry finishes after one intent.
 * Pay answers are sent while PayActivity is open, with Events registered on the default EventBus
 * to record what is posted. Share answers are checked through the share task's executedCount in
 * RewardConfigHelper, whose configuration is swapped in around them and then restored.
 */
package com.lanneto.venus.wxapi

import android.app.Activity
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.event.WxMessageEvent
import com.lanneto.venus.ui.buy.pay.PayActivity
import com.lanneto.venus.ui.mine.WeChat
import com.lanneto.venus.ui.mine.click
import com.lanneto.venus.ui.mine.launchStarted
import com.lanneto.venus.ui.mine.root
import com.lanneto.venus.ui.mine.startMineTab
import com.lanneto.venus.ui.mine.text
import com.lanneto.venus.ui.mine.toasts
import com.lanneto.venus.ui.mine.waitForToasts
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.utils.UserManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.lanneto.venus.bean.NormalRewardTaskBean
import com.lanneto.venus.bean.NormalTask
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeChatAnswerTest : AppTest() {
    /**
     * Records, in delivery order, each WxMessageEvent's message and each MessageEvent's type as
     * "type N", so one list shows how both kinds interleave.
     */
    class Events {
        val seen = ArrayList<String>()

        @Subscribe
        fun on(event: WxMessageEvent) {
            seen += event.message
        }

        @Subscribe
        fun on(event: MessageEvent<*>) {
            seen += "type ${event.type}"
        }
    }

    /**
     * setup() runs the activity through create, start and resume, so the entry has handled its
     * intent before it is returned.
     */
    private fun <T : Activity> answer(activity: Class<T>, intent: android.content.Intent): T =
        Robolectric.buildActivity(activity, intent).setup().get()

    @Test
    fun payAnswersReachThePayScreenAndSuccessReloadsTheUser() {
        val mine = startMineTab()
        UserManager.savePhoneNumber("13800138000")
        mine.click(R.id.layoutVip)
        val pay = launchStarted(mine.context as Activity, PayActivity::class.java)
        waitFor("header") { pay.root.text(R.id.tvStatus).isNotEmpty() }
        // Registered only after the header has loaded, so earlier events are not recorded. It is
        // unregistered in finally, so no subscriber stays on the shared default bus after a failed
        // assertion.
        val events = Events().also { EventBus.getDefault().register(it) }
        try {
            // Each failing code gives a toast naming it: -1 gives 支付错误-1 and -2 gives 用户取消-2.
            for (code in listOf(-1, -2)) {
                val entry = answer(WXPayEntryActivity::class.java, WeChat.response(WXPayEntryActivity::class.java, PayResp().apply { errCode = code }))
                assertTrue(entry.isFinishing)
            }
            // the server's word: the order paid, the user VIP
            server.state.giftCode(server.state.user("10001", ""), "VIP7DAYS")
            // Success is answered only after the gift code has made user 10001 VIP, so the user
            // reload that follows finds an expiry time.
            val entry = answer(WXPayEntryActivity::class.java, WeChat.response(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 }))
            assertTrue(entry.isFinishing)
            waitFor("expiry") { pay.root.text(R.id.tvStatus).startsWith("20") }
            assertEquals(listOf("支付错误-1", "用户取消-2", "支付成功"), toasts())
            // Only the first four events are compared; type 16 follows paySuccess.
            assertEquals(listOf("payError", "payCancel", "paySuccess", "type 16"), events.seen.take(4))
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun shareAnswersCountTheShareTaskAndRequestsCloseTheEntries() {
        startMineTab()
        // the share task of the reward configuration, as the welfare centre saves it
        val kept = RewardConfigHelper.normalRewardTask
        // Task 10005 with a reward count of 3 replaces the saved configuration; kept is saved back
        // in finally.
        RewardConfigHelper.saveNormalTask(NormalRewardTaskBean(tasks = mutableListOf(NormalTask(id = 10005, rewardCount = 3))))
        try {
            val ok = answer(WXEntryActivity::class.java, WeChat.response(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = 0 }))
            val failed = answer(WXEntryActivity::class.java, WeChat.response(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = -2 }))
            assertTrue(ok.isFinishing && failed.isFinishing)
            waitForToasts("分享成功", "分享失败")
            // Of the two answers, only the errCode 0 one counts, so the task shows one execution.
            assertEquals(1, RewardConfigHelper.normalRewardTask.tasks.single().executedCount)
        } finally {
            RewardConfigHelper.saveNormalTask(kept)
        }
        // a request from WeChat closes either entry
        for (entry in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // Even a request carrying an empty WXMediaMessage makes each entry finish.
            assertTrue(answer(entry, WeChat.request(entry, ShowMessageFromWX.Req().apply { message = WXMediaMessage() })).isFinishing)
        }
    }
}
