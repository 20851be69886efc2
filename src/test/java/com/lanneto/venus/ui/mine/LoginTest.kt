/*
 * Robolectric tests of the SMS login page opened from the mine tab. smsCodeSent captures the code
 * the test server prints while the block runs, and fill sets phone, code and agreement before each
 * login attempt. The tests check a successful login that saves the phone, finishes the page and
 * updates the mine tab. They check the refusals that stop a login before the server and the
 * server's own refusal of a malformed number. They also check the sixty-second resend countdown,
 * measured on the main looper's clock.
 */
package com.lanneto.venus.ui.mine

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    /**
     * Set by openLogin, so it holds the mine tab of the current test and can be read after the
     * login page finishes.
     */
    private lateinit var mine: View

    /** The login page as the mine tab's login entry opens it. */
    private fun openLogin(): MineCommonActivity {
        mine = startMineTab()
        mine.click(R.id.viewLogin)
        return launchStarted(mine.context as android.app.Activity, MineCommonActivity::class.java)
    }

    /**
     * Sets all three inputs each time, so one attempt's values never carry over into the next.
     */
    private fun MineCommonActivity.fill(phone: String, code: String, agree: Boolean) {
        root.findViewById<EditText>(R.id.edtPhone).setText(phone)
        root.findViewById<EditText>(R.id.edtCode).setText(code)
        root.findViewById<CheckBox>(R.id.cbAgree).isChecked = agree
    }

    @Test
    fun smsLoginSavesPhoneAndRegistersAgain() {
        val login = openLogin()
        val user = server.state.user("10001", "")
        // The report count before login, compared once the mine tab has updated.
        val reports = user.reports
        val phone = "13800138000"
        val code = smsCodeSent(phone) {
            login.fill(phone, "", true)
            login.root.click(R.id.tvGetCode)
            // Waiting inside the block keeps stdout captured until the server has printed the
            // code.
            waitFor("sent") { toasts().isNotEmpty() }
        }
        assertEquals(listOf("发送成功"), toasts())
        login.fill(phone, code, true)
        login.root.click(R.id.tvLogin)
        // The page finishing is the sign that the login succeeded.
        waitFor("logged in") { login.isFinishing }
        assertEquals(phone, user.phone)
        // A successful login must both show the phone on the mine tab and raise the user's report
        // count.
        waitFor("phone shown, reported") { mine.text(R.id.tvUserName) == phone && user.reports > reports }
    }

    @Test
    fun loginChecksRefuseBeforeTheServer() {
        val login = openLogin()
        val phone = "13800138000"
        val code = smsCodeSent(phone) {
            login.fill(phone, "", true)
            login.root.click(R.id.tvGetCode)
            waitFor("sent") { toasts().isNotEmpty() }
        }
        // Eleven digits but starting with 11, so refused as invalid without reaching the server.
        login.fill("11800138000", code, true)
        login.root.click(R.id.tvLogin)
        login.fill(phone, "", true)
        login.root.click(R.id.tvLogin)
        login.fill(phone, code, false)
        login.root.click(R.id.tvLogin)
        // Guarantees a wrong code: "000000" unless that happens to be the real one, then "111111".
        login.fill(phone, "000000".takeIf { it != code } ?: "111111", true)
        login.root.click(R.id.tvLogin)
        waitForToasts("发送成功", "请输入有效的手机号", "请输入验证码", "请先阅读并同意协议", "登录失败：验证码错误")
        // The refused attempts leave the server's user without a phone.
        assertEquals("", server.state.user("10001", "").phone)
        assertFalse(login.isFinishing)
        // a number the server refuses: its message
        login.fill("1380013800", "", true)
        login.root.click(R.id.tvGetCode)
        // Six toasts mean the five above plus the server's answer.
        waitFor("send refused") { toasts().size == 6 }
        assertEquals("发送失败：手机号格式不正确", toasts().last())
    }

    @Test
    fun codeCountdown() {
        val login = openLogin()
        val button = login.root.findViewById<android.widget.TextView>(R.id.tvGetCode)
        login.fill("13800138000", "", true)
        tap(button)
        waitFor("sent") { toasts().isNotEmpty() }
        assertFalse(button.isEnabled)
        // Strips the trailing "s" from a label such as "58s" and parses the rest as a number.
        fun left() = button.text.removeSuffix("s").toString().toInt()
        // The range allows one tick to have passed before the read.
        assertTrue(left() in 59..60)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        // After 20 seconds the label must read 39 or 40.
        assertTrue(left() in 39..40)
        assertFalse(button.isEnabled)
        // A further 41 seconds takes the total past 60, so the countdown has ended and the button
        // is enabled with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }
}
