package com.lanneto.venus

import android.os.Looper
import android.view.View
import apiserver.ApiServer
import com.lanneto.venus.ext.lastClickTime
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

/**
 * Base of the tests: the app (created by Robolectric, as its host does) talks to a fresh API stand-in on this
 * machine for each test; the setting venus.api.host points it there.
 */
abstract class AppTest {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        EventBus.getDefault().removeAllStickyEvents()
        // the tap debounce keeps its last tap (wall-clock ms) across tests in one JVM
        lastClickTime = -1
        server = ApiServer().start(port)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Runs the main looper (and lets the app's IO threads work) until [condition] holds. The time-out is wall
     * clock, which a busy machine (parallel builds, two forks) stretches: it only bounds a wait that never ends.
     */
    fun waitFor(what: String, timeoutMs: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** waitFor that lets the looper's clock run [stepMs] each turn: the player answers prepare on it, later. */
    fun waitForPlayer(what: String, stepMs: Long = 10, condition: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)); condition() }

    companion object {
        /**
         * The API stand-in's port, below the ephemeral range (from 32768), so that no client socket of a test JVM
         * running beside this one can take it between the tests' restarts of the server; each JVM starts its search
         * at a port of its own.
         */
        val port = generateSequence(20000 + (ProcessHandle.current().pid() % 12000).toInt()) { if (it < 32767) it + 1 else 20000 }
            .first { runCatching { ServerSocket(it).close() }.isSuccess }

        @JvmStatic
        @BeforeClass
        fun pointAppAtServer() {
            System.setProperty("venus.api.host", "http://127.0.0.1:$port")
        }
    }
}

/** Waits until the app takes a tap again: it ignores one within 800 ms (wall clock) of the last. */
fun tapPause() = Thread.sleep(maxOf(0L, lastClickTime + 800 - System.currentTimeMillis()))

/** Taps [view] as a user does, once the app's tap debounce lets it through. */
fun tap(view: View) {
    tapPause()
    view.performClick()
}
