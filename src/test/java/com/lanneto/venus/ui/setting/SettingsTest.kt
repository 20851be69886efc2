/*
 * Drives the settings screen that the mine tab's settings icon opens: cache size and clearing, the
 * three agreement pages, the update check, logout and account cancellation. Logout and
 * cancellation act only for a user with a saved phone. After either, the test waits for the screen
 * to finish and expects the phone cleared and user id 10001 again.
 */
package com.lanneto.venus.ui.setting

import android.app.Activity
import android.view.View
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.ui.mine.clickText
import com.lanneto.venus.ui.mine.launchStarted
import com.lanneto.venus.ui.mine.mainScreen
import com.lanneto.venus.ui.mine.root
import com.lanneto.venus.ui.mine.startMineTab
import com.lanneto.venus.ui.mine.text
import com.lanneto.venus.ui.mine.click
import com.lanneto.venus.ui.web.WebActivity
import com.lanneto.venus.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.lanneto.venus.tapPause

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    /**
     * Set by each test through startMineTab; openSettings reads it, so it must be set first.
     */
    private lateinit var mine: View

    /** The settings screen as the mine tab's settings icon opens it. */
    private fun openSettings(): SystemActivity {
        mine.click(R.id.ivSettings)
        return launchStarted(mine.context as Activity, SystemActivity::class.java)
    }

    @Test
    fun cacheAgreementsAndUpdateCheck() {
        mine = startMineTab()
        // 2048 bytes in the cache directory make the shown size non-zero before clearing.
        File(RuntimeEnvironment.getApplication().cacheDir, "cached").writeBytes(ByteArray(2048))
        val settings = openSettings()
        assertEquals("1.0.27", settings.root.text(R.id.tvVersion))
        assertNotEquals("0.00B", settings.root.text(R.id.tvCacheValue))
        settings.root.click(R.id.linearClearCache)
        assertEquals("0.00B", settings.root.text(R.id.tvCacheValue))
        val titles = listOf(R.id.tvUserProtocol, R.id.tvPrivacyPolicy, R.id.tvUserInfoList).map {
            tapPause()
            settings.root.click(it)
            // nextStartedActivity removes the intent it returns, so each loop turn reads the page
            // its own click opened.
            val web = shadowOf(settings).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            web.getStringExtra("title")
        }
        assertEquals(listOf("用户协议", "隐私政策", "收集个人信息明示清单"), titles)
        settings.root.click(R.id.linearCheckVersion)
        assertFalse(settings.isFinishing)
    }

    @Test
    fun logOutOnlyWithAPhoneThenRegistersAgain() {
        mine = startMineTab()
        val settings = openSettings()
        // Without a saved phone, logout neither closes the screen nor changes the user.
        settings.root.click(R.id.tvLogout)
        assertFalse(settings.isFinishing)
        assertEquals("10001", UserManager.userId)
        // logged in (as the login page leaves it)
        UserManager.savePhoneNumber("13800138000")
        settings.root.click(R.id.tvLogout)
        assertEquals("", UserManager.phoneNumber)
        // The screen closes after the app registers again, which yields the id 10001 checked
        // below.
        waitFor("registered again") { settings.isFinishing }
        assertEquals("10001", UserManager.userId)
        // The phone is cleared from the mmkv store as well as from UserManager.phoneNumber.
        assertEquals("", UserManager.mmkv.decodeString("key_phone_number", ""))
        mainScreen.pause().resume()
        assertEquals("点击登录", mine.text(R.id.tvUserName))
    }

    @Test
    fun logOffAfterTheConfirmDialog() {
        mine = startMineTab()
        UserManager.savePhoneNumber("13800138000")
        val settings = openSettings()
        settings.root.click(R.id.tvLogOff)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tapPause()
        // Cancelling closes the dialog and keeps the phone.
        clickText(dialog.window!!.decorView, "取消")
        assertFalse(dialog.isShowing)
        assertEquals("13800138000", UserManager.phoneNumber)
        settings.root.click(R.id.tvLogOff)
        tapPause()
        // Confirming ends as logout does: the screen closes, the phone is cleared and the id is
        // 10001.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        waitFor("registered again") { settings.isFinishing }
        assertEquals("", UserManager.phoneNumber)
        assertEquals("10001", UserManager.userId)
    }
}
