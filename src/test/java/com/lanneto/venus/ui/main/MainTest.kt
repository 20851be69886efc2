package com.lanneto.venus.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import com.lanneto.venus.AppTest
import com.lanneto.venus.agreeOnFirstStart
import com.lanneto.venus.bean.LifecycleBean
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.exitStatus
import com.lanneto.venus.nextStarted
import com.lanneto.venus.ext.lastClickTime
import com.lanneto.venus.toastText
import com.lanneto.venus.ui.mine.MineFragmentV1
import com.lanneto.venus.ui.movie.MovieFragment
import com.lanneto.venus.ui.movie.vip.VipMovieListFragment
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.ui.vertical.VerticalFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import com.lanneto.venus.tap

/** The main screen, opened as the splash opens it. */
@RunWith(RobolectricTestRunner::class)
class MainTest : AppTest() {
    /** The click debounce keeps the last click (800 ms) in a global that outlives a test: a new process has none. */
    @Before
    fun clicksStartAfresh() {
        lastClickTime = -1
    }

    private fun idle(seconds: Double) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))

    private fun playStartedBy(main: MainActivity): Intent {
        var started: Intent? = null
        waitFor("the play route") { nextStarted(main)?.also { started = it } != null }
        assertEquals(PlayActivityV3::class.java.name, started!!.component?.className)
        return started!!
    }

    @Test
    fun fourTabsShowAndSwitchWithTheirAnimation() {
        val main = agreeOnFirstStart().get()
        val binding = main.binding
        val tabs = listOf(binding.tabMovie to MovieFragment::class.java, binding.tabInterest to VerticalFragment::class.java,
            binding.tabVip to VipMovieListFragment::class.java, binding.tabMine to MineFragmentV1::class.java)
        idle(1.0)
        fun shown() = main.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }.map { it.javaClass }
        // the first start opens on the theatre
        assertEquals(listOf(MovieFragment::class.java), shown())
        var previous = binding.tabMovie
        for ((tab, page) in tabs.drop(1) + tabs.take(1)) {
            tap(tab)
            // the switch animates frame by frame (each frame moves the looper's clock): early on the new
            // tab's icon is squeezed and its colour fades in while the old tab's fades out
            val start = SystemClock.uptimeMillis()
            while (SystemClock.uptimeMillis() < start + 150) shadowOf(Looper.getMainLooper()).runOneTask()
            assertTrue(tab.offsetFactor < 1f && tab.pressedAlpha in 1..254 && previous.pressedAlpha in 1..254)
            idle(1.0)
            assertEquals(255, tab.pressedAlpha)
            assertEquals(0, previous.pressedAlpha)
            assertEquals(listOf(page), shown())
            previous = tab
        }
    }

    @Test
    fun backOnceToastsTwiceExits() {
        val main = agreeOnFirstStart().get()
        // what the platform calls for the back key
        @Suppress("DEPRECATION")
        fun back() = main.onBackPressed()
        assertNull(exitStatus { back() })
        assertEquals("再按一次退出", toastText())
        assertEquals(0, exitStatus { back() })
        assertTrue(main.isFinishing)
    }

    @Test
    fun tqvideoLinkAsksTheServerAndOpensThePlayRoute() {
        val controller = agreeOnFirstStart()
        val main = controller.get()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tqvideo://open?videoId=2&videoName=总裁的秘密&videoCover=c.jpg"))
        // the manifest hands the link to MainActivity (the running one: singleTask)
        assertEquals(MainActivity::class.java.name, main.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        controller.newIntent(link)
        val play = playStartedBy(main)
        assertEquals(2, play.getIntExtra("videoId", 0))
        assertEquals("总裁的秘密", play.getStringExtra("videoName"))
        // a drama taken down: the server says so, and the link only toasts
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tqvideo://open?videoId=8&videoName=消失的证人")))
        waitFor("offline toast") { toastText() == "消失的证人 已下架" }
        assertNull(nextStarted(main))
    }

    @Test
    fun splashHandsOnTheSharedVideoAndMainOpensIt() {
        // a share link opened on this device: its registration hands the drama on
        URL("http://127.0.0.1:${server.port}/share?video_id=4").readText()
        val main = agreeOnFirstStart().get()
        assertEquals(4, main.intent.getIntExtra("videoId", 0))
        val play = playStartedBy(main)
        assertEquals("剑影江湖", play.getStringExtra("videoName"))
    }

    /** The app-lifecycle event that the screens (the play screen too) follow. */
    @Test
    fun appGoingToTheBackgroundAndBackPostsItsLifecycle() {
        val controller = agreeOnFirstStart()
        fun lifecycle() = EventBus.getDefault().getStickyEvent(MessageEvent::class.java)?.takeIf { it.type == 3 }?.data as LifecycleBean?
        controller.pause().stop()
        assertEquals(LifecycleBean(controller.get().componentName.toString(), false), lifecycle())
        controller.start().resume()
        assertEquals(true, lifecycle()?.isFront)
    }
}
