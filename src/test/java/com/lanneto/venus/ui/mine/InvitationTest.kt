/*
 * Robolectric tests of the invitation page, opened through the mine tab's invite entry, against
 * the test server's users. openInvitation waits until the invite code label holds the code from
 * the share data. The tests then check copying to the clipboard and claiming a reward with an
 * empty code, the user's own code and another user's code. They also check sharing the link to
 * WeChat and the invitation records list, from its empty state to one masked row. friend registers
 * a second user so that codes and records have someone to point to, and the server's state is read
 * back to confirm each outcome.
 */
package com.lanneto.venus.ui.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InvitationTest : AppTest() {
    /**
     * Looked up anew on every read, so invitedBy and inviteCode reflect the server's current
     * state.
     */
    private val user get() = server.state.user("10001", "")

    /** The invitation page as the mine tab's invite entry opens it, its share data shown. */
    private fun openInvitation(): MineCommonActivity {
        val mine = startMineTab()
        mine.click(R.id.tvInvite)
        val page = launchStarted(mine.context as Activity, MineCommonActivity::class.java)
        // the label reads 我的邀请码 until the share data comes
        waitFor("invite code") { page.root.text(R.id.tvInviteCode).contains(':') }
        return page
    }

    /**
     * Reads the first item of the primary clip. The !! fails the test if nothing was copied.
     */
    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** A second user of the stand-in, on another device. */
    private fun friend() = server.state.user(server.state.register("friend")["user_id"] as String, "")

    @Test
    fun inviteCodeShareCopyAndClaim() {
        val page = openInvitation()
        val screen = page.root
        assertEquals("我的邀请码:${user.inviteCode}", screen.text(R.id.tvInviteCode))
        // the share panel slides in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After one idle second the slide-in has ended, leaving the panel's top margin at 0.
        assertEquals(0, (screen.findViewById<View>(R.id.layoutInviteBottom).layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        screen.click(R.id.viewCopyCode)
        assertEquals(user.inviteCode, clipboard())
        screen.click(R.id.tvCopyLink)
        // The copied link must equal the share URL the server builds for this user.
        assertEquals(server.state.share(user, null)["url"], clipboard())
        // claim with a friend's code: empty, own code, friend's code
        val code = screen.findViewById<EditText>(R.id.edtInviteCode)
        screen.click(R.id.tvGetReward)
        code.setText(user.inviteCode)
        screen.click(R.id.tvGetReward)
        // Four toasts mean the two copy toasts plus the empty-code and own-code refusals have all
        // arrived. Waiting here fixes their order before the friend's claim adds the fifth.
        waitFor("own code refused") { toasts().size == 4 }
        val friend = friend()
        code.setText(friend.inviteCode)
        screen.click(R.id.tvGetReward)
        waitForToasts("邀请码已复制", "已复制到剪贴板", "邀请码不能为空", "不能填写自己的邀请码", "领取成功")
        // assertSame checks identity: the server links the very user object of the friend.
        assertSame(friend, user.invitedBy)
        // A successful claim clears the input field.
        assertEquals("", code.text.toString())
    }

    @Test
    fun shareToWeChat() {
        val page = openInvitation()
        page.root.click(R.id.tvWx)
        assertEquals("请先安装微信", toasts().single())
        WeChat.install()
        page.root.click(R.id.tvWx)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var sent: android.content.Intent? = null
        // Intents for other packages are popped and dropped by this check. Only the WeChat one is
        // kept.
        waitFor("WeChat started") { app.nextStartedActivity?.takeIf { it.component?.packageName == WeChat.PACKAGE }?.also { sent = it } != null }
        // Rebuilds the share request from the extras WeChat would receive.
        val req = SendMessageToWX.Req(sent!!.extras)
        assertEquals(server.state.share(user, null)["url"], (req.message.mediaObject as WXWebpageObject).webpageUrl)
    }

    @Test
    fun invitationRecords() {
        val page = openInvitation()
        page.root.click(R.id.layoutInviteRecord)
        // Lets the records fragment be shown before its view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val records = page.invitationRecordFragment.requireView()
        // the empty view shows from the start: wait for the first load's answer, or it may land after the retry's
        waitFor("first load") { page.invitationRecordFragment.viewModel.inviteRecords.value != null }
        assertEquals(View.VISIBLE, records.findViewById<View>(R.id.layoutEmpty).visibility)
        assertEquals("暂无邀请记录", records.text(R.id.tvEmpty))
        val friend = friend()
        // Records the friend as invited with this user's code, so the retry's load returns one
        // record.
        server.state.saveUserShare(friend, user.inviteCode)
        records.click(R.id.btnRetry)
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("record") { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 1 }
        val row = row(list, 0)
        // The list shows the friend's id masked to "***" plus its last two digits, so id 10042
        // would read "***42".
        assertEquals("***${friend.id.toString().takeLast(2)}", row.text(R.id.tvUserId))
        assertEquals(friend.invitedAt, row.text(R.id.tvTime))
        // back returns to the invitation page
        page.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, page.showingRecord)
    }
}
