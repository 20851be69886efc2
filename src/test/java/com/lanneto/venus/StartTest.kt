package com.lanneto.venus

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.lastClickTime
import com.lanneto.venus.ui.SplashActivity
import com.lanneto.venus.ui.main.MainActivity
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.utils.saveSpeed
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import java.time.Duration

/** The first start from the launcher, agreeing to the privacy terms; MainActivity opens as the splash asks. */
fun AppTest.agreeOnFirstStart(): ActivityController<MainActivity> {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
    tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_agree))
    waitFor("main") { shadowOf(splash.get()).peekNextStartedActivity() != null }
    val next = shadowOf(splash.get()).nextStartedActivity
    assertEquals(MainActivity::class.java.name, next.component?.className)
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
    // the splash has finished: the system takes it down once the main screen shows
    assertTrue(splash.get().isFinishing)
    splash.pause().stop().destroy()
    return main
}

/** The app's start from the launcher, and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    /** The click debounce keeps the last click (800 ms) in a global that outlives a test: a new process has none. */
    @Before
    fun clicksStartAfresh() {
        lastClickTime = -1
    }

    @Test
    fun firstStartAgreeRegistersAndOpensMain() {
        val main = agreeOnFirstStart()
        val user = server.state.user(null, "127.0.0.1")
        assertEquals(user.id.toString(), UserManager.userId)
        assertTrue(UserManager.isInitialized && UserManager.isSignedIn)
        assertTrue(UserManager.mmkv.decodeBool("key_is_agree_privacy"))
        // initOnce set the ad SDK going: its ready event is posted for the screens
        assertEquals(true, EventBus.getDefault().getStickyEvent(MessageEvent::class.java)?.takeIf { it.type == 15 }?.data)
        assertNull(main.get().intent.getStringExtra("videoName"))
    }

    @Test
    fun firstStartDisagreeExits() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(0, exitStatus { ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_no_agree).performClick() })
        assertTrue(splash.isFinishing)
        assertFalse(UserManager.isInitialized)
    }

    @Test
    fun returningStartOpensMainAfterTheSplashAdWithoutRegistering() {
        agreeOnFirstStart()
        val userId = UserManager.userId
        restartApp()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        val container = splash.findViewById<ViewGroup>(R.id.splashContainer)
        waitFor("splash ad") { container.childCount > 0 }
        assertNull(nextStarted(splash))
        // the ad closes itself after its 5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = nextStarted(splash)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor("main's refresh of the registration") { main.viewModel.registerResultLiveData.value != null }
        // still the one user that the first start registered
        assertEquals(userId, UserManager.userId)
        assertEquals(userId, server.state.user(null, "127.0.0.1").id.toString())
        assertTrue(runCatching { server.state.user((userId.toInt() + 1).toString(), "") }.isFailure)
    }

    @Test
    fun registrationFailsShowsErrorAndClosesSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        server.stop()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_agree))
        // the error shows a second after the failure, in the looper's time
        waitFor("splash closed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); splash.isFinishing }
        assertEquals("网络不可用", toastText())
        assertNull(nextStarted(splash))
    }

    /** UserManager's restore: what the app saved is read back when it starts again. */
    @Test
    fun restartReadsBackWhatWasSaved() {
        val main = agreeOnFirstStart().get()
        val registerInfo = UserManager.registerInfo!!
        UserManager.savePhoneNumber("13800000000")
        UserManager.mmkv.saveSpeed(1.5f)
        restartApp()
        assertTrue(UserManager.isInitialized && UserManager.isSignedIn)
        assertEquals(registerInfo.openid, UserManager.registerInfo?.openid)
        assertEquals("13800000000", UserManager.phoneNumber)
        assertEquals(1.5f, UserManager.scale)
        // the main screen opened on the theatre; at the next start it opens on the recommend feed
        assertTrue(main.binding.tabInterest.pressedAlpha == 0 && main.binding.tabMovie.pressedAlpha > 0)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(next.binding.tabInterest.pressedAlpha > 0 && next.binding.tabMovie.pressedAlpha == 0)
    }
}

/** The next activity that [activity] started, past the permission requests (the app asks and goes on, whatever the answer). */
fun nextStarted(activity: Activity): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
    .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

/** The process ends (its objects forget) and the app starts again on the data it kept. */
fun restartApp() {
    UserManager.isInitialized = false
    UserManager.isSignedIn = false
    UserManager.registerInfo = null
    UserManager.phoneNumber = ""
    UserManager.scale = 1f
    RuntimeEnvironment.getApplication().onCreate()
}

fun toastText(): String? {
    fun find(view: View?): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    val toast = ShadowToast.getLatestToast() ?: return null
    return find(toast.view) ?: ShadowToast.getTextOfLatestToast()
}

private class Exit(val status: Int) : SecurityException()

/** Runs [action], which the app ends with System.exit: returns the exit status (null if it didn't exit). */
@Suppress("DEPRECATION")
fun exitStatus(action: () -> Unit): Int? {
    val before = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission?) {}
        override fun checkExit(status: Int) = throw Exit(status)
    })
    try {
        action()
    } catch (e: Exit) {
        return e.status
    } finally {
        System.setSecurityManager(before)
    }
    return null
}
