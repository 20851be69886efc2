/*
 * Robolectric tests of the mine tab itself, started through the app's splash by startMineTab. The
 * tests check the tab's first display for an unregistered, non-VIP device, and its reloads both
 * when it is shown again and when it is pulled. They check that a gift code can be redeemed once,
 * which page or page type each entry opens, and the customer-service dialog that copies a WeChat
 * id and opens WeChat. Changes are made on the server's state between the tab's loads, so the
 * waits order the tab's requests to keep the later answer the one that shows.
 */
package com.lanneto.venus.ui.mine

import android.os.Looper
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lanneto.venus.ui.buy.pay.PayActivity
import com.lanneto.venus.ui.juchang.TvHistoryListActivity
import com.lanneto.venus.ui.main.MainActivity
import com.lanneto.venus.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanneto.venus.AppTest
import com.lanneto.venus.http.HttpManager
import okhttp3.OkHttpClient
import com.lanneto.venus.R
import com.lanneto.venus.ui.setting.SystemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.lanneto.venus.tap
import com.lanneto.venus.tapPause

@RunWith(RobolectricTestRunner::class)
class MineTabTest : AppTest() {
    @Test
    fun mineTabShowsTheUserAndReloadsWhenShownAndOnPull() {
        val mine = startMineTab()
        val user = server.state.user("10001", "")
        // User 10001 is not logged in, so the name reads as a login prompt.
        assertEquals("ID:10001", mine.text(R.id.tvUserId))
        assertEquals("点击登录", mine.text(R.id.tvUserName))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tvVip).visibility)
        waitFor("empty history") { mine.findViewById<View>(R.id.groupEmpty).visibility == View.VISIBLE }
        assertEquals("1.0", mine.text(R.id.tvSpeedNum))
        // the banner ad of the tab
        waitFor("banner ad") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); mine.findViewById<android.view.ViewGroup>(R.id.adLayout).childCount == 1 }
        // VIP time on the server: shown when the tab is shown again. The answers to the tab's first loads (its
        // first pull too) have all come before, so none of them lands after the reload's.
        waitFor("first answers") { (HttpManager.instance.retrofit.callFactory() as OkHttpClient).dispatcher.runningCallsCount() == 0 }
        // The VIP is granted only after the first loads have answered, so only the reload can show
        // it.
        server.state.giftCode(user, "VIP7DAYS")
        val main = mine.context as MainActivity
        // The history LiveData and its current value are kept, so the reload is detected by a new
        // value arriving rather than by content.
        val histories = main.supportFragmentManager.fragments.filterIsInstance<MineFragmentV1>().single().viewModel.dataListHistory
        val shownHistory = histories.value
        // Switching to another tab and back makes the mine tab reload.
        tap(main.findViewById<View>(R.id.tabMovie))
        tap(main.findViewById<View>(R.id.tabMine))
        // the tab reloads the user and the history; the history's answer must not land after the pull's
        waitFor("vip date") { mine.text(R.id.tvTime) == "有效期至: ${server.state.profile(user)["vip_expiry_time"]}" && histories.value !== shownHistory }
        // Once the user is VIP, groupBottom is hidden.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.groupBottom).visibility)
        // a watched episode: shown after a pull
        server.state.play(user, 1, "101")
        mine.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // Two idle seconds let the pull's refresh start and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val history = mine.findViewById<RecyclerView>(R.id.rvHistory)
        waitFor("history") { history.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, mine.findViewById<View>(R.id.groupEmpty).visibility)
    }

    @Test
    fun giftCodeOnce() {
        val mine = startMineTab()
        // The same code is redeemed twice: the first succeeds and the second is refused as used.
        // Waiting for each answer keeps the toasts in that order.
        repeat(2) {
            mine.click(R.id.tvCode)
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog must have exactly one input. single() fails otherwise.
            views(dialog.window!!.decorView, EditText::class.java).single().setText("VIP7DAYS")
            clickText(dialog.window!!.decorView, "确定")
            waitFor("answer ${it + 1}") { toasts().size == it + 1 }
        }
        // The first redemption made the user VIP, so the tab shows an expiry date.
        waitFor("vip date") { mine.text(R.id.tvTime).startsWith("有效期至: ") }
        assertEquals(listOf("兑换成功", "礼品码已使用"), toasts())
    }

    @Test
    fun entriesOpenTheirPages() {
        val mine = startMineTab()
        val app = RuntimeEnvironment.getApplication()
        // Reads the application's queue, so starts from any context count. Each call pops the next
        // intent.
        fun opened(id: Int): Intent? {
            mine.click(id)
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(app).nextStartedActivity
        }
        fun page(id: Int) = opened(id)!!.component!!.className
        // A page hosted by MineCommonActivity is told apart by its "type" extra, with 0 when the
        // extra is absent.
        fun common(id: Int) = opened(id)!!.getIntExtra("type", 0)
        assertEquals(SystemActivity::class.java.name, page(R.id.ivSettings))
        assertEquals(PayActivity::class.java.name, page(R.id.layoutVip))
        // The ad area opens the pay screen too.
        assertEquals(PayActivity::class.java.name, page(R.id.adLayout))
        assertEquals(TvHistoryListActivity::class.java.name, page(R.id.tvMore))
        assertEquals(MineCommonActivity.TYPE_LIKE, common(R.id.tvLike))
        assertEquals(MineCommonActivity.TYPE_INVITE, common(R.id.tvInvite))
        assertEquals(MineCommonActivity.TYPE_ABOUT_US, common(R.id.viewAboutUs))
        assertEquals(MineCommonActivity.TYPE_SPEED, common(R.id.viewSetSpeed))
        assertEquals(MineCommonActivity.TYPE_LOGIN, common(R.id.viewLogin))
        // collect: the main screen is told to turn to the interested page
        mine.click(R.id.tvCollect)
        // The collect entry posts a sticky MessageEvent of type 14, read back from the EventBus
        // default instance.
        assertEquals(14, EventBus.getDefault().getStickyEvent(MessageEvent::class.java).type)
    }

    @Test
    fun customerServiceCopiesTheWeChatIdAndOffersWeChat() {
        val mine = startMineTab()
        val app = RuntimeEnvironment.getApplication()
        fun openWeChat(): android.app.Dialog {
            tapPause()
            mine.click(R.id.viewCallService)
            val dialog = ShadowDialog.getLatestDialog()
            tapPause()
            clickText(dialog.window!!.decorView, "打开")
            return dialog
        }
        // Choosing to open WeChat closes the dialog even when WeChat is missing.
        assertFalse(openWeChat().isShowing)
        val clip = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        // The service's WeChat id is copied before WeChat is checked, so it is copied even without
        // WeChat.
        assertEquals("service_wechat_id", clip.getItemAt(0).text.toString())
        assertEquals(listOf("请先安装微信"), toasts())
        WeChat.install()
        openWeChat()
        // With WeChat installed, the same choice starts an activity in WeChat's package.
        assertEquals(WeChat.PACKAGE, shadowOf(app).nextStartedActivity.component!!.packageName)
    }
}
