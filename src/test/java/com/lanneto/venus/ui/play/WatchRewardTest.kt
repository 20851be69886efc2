/*
 * Checks the play screen's daily watch-time counter, kept in milliseconds in
 * ViewingTimeManager.viewingTime, and the reward dialog that a reached tier opens. The tier tests
 * first wait for the view model's gold-task flag and three watch-drama tiers. They then write the
 * watch time directly through watched and compare the dialog's text views and the user's gold
 * after each claim.
 */
package com.lanneto.venus.ui.play

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanneto.venus.tap
import com.lanneto.venus.R
import com.lanneto.venus.ui.fuli.RewardActivity
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.utils.ViewingTimeManager
import com.lanneto.venus.view.xpopup.RewardDialogV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watch time, and the reward dialog that a reached watch-time tier opens. */
@RunWith(RobolectricTestRunner::class)
class WatchRewardTest : PlayTestBase() {
    /**
     * Only direct children of the content view are searched. singleOrNull gives null both when no
     * RewardDialogV3 is attached and when more than one is.
     */
    private fun dialog() = (activity.findViewById<ViewGroup>(android.R.id.content).let { content ->
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<RewardDialogV3>().singleOrNull()
    })

    /**
     * The !! throws when no dialog is attached. Inside waitFor conditions this runs only after
     * dialog()?.isShow == true has held, since && skips its right side on false.
     */
    private fun text(id: Int) = dialog()!!.findViewById<TextView>(id).text.toString()

    /** The dialog's state line: what it says, the gold it names, its button. */
    private fun state() = listOf(text(R.id.tvDesc), text(R.id.tvCoinDesc), text(R.id.tvBtn))

    /** Sets the day's watch time between two progress ticks (a tick comes a frame later each time). */
    private fun watched(minutes: Int) {
        idle(1)
        // watched(5) writes 300_000 ms, which the dialog reports as 已看5分钟.
        ViewingTimeManager.viewingTime = minutes * 60_000L
        idle(2)
    }

    @Test
    fun watchTimeAddsUpWhilePlayingAndIsSavedOnPause() {
        open(1)
        // Four 200 ms sleeps span about 800 ms, while the check below asks only for 400.
        repeat(4) { Thread.sleep(200); idle(1) }
        val played = ViewingTimeManager.viewingTime
        assertTrue(played >= 400)
        holder.binding.framelayout.performClick() // pause
        waitFor("paused") { !playing() }
        assertEquals(ViewingTimeManager.viewingTime, ViewingTimeManager.mmkv.decodeLong("key_viewing_time", 0))
        Thread.sleep(1_000)
        holder.binding.framelayout.performClick()
        waitFor("playing") { playing() }
        idle(1)
        assertTrue(ViewingTimeManager.viewingTime - played < 1_000) // the paused second is not watch time
    }

    @Test
    fun aReachedTierOpensTheDialogWhichClaimsItAndLeadsToTheWelfarePage() {
        open(1)
        waitFor("tiers") { activity.viewModel.eGoldTaskState.value == true && RewardConfigHelper.watchDrama.items.size == 3 }
        watched(5)
        // tvCoinNum shows the gold balance: 100 before the claim, and 110 after the first tier's
        // 10 gold.
        waitFor("reward dialog") { dialog()?.isShow == true && text(R.id.tvCoinNum) == "100" }
        assertFalse(playing())
        assertEquals(listOf("已看5分钟，可领", "10金币", "立即领取"), state())
        dialog()!!.findViewById<TextView>(R.id.tvBtn).performClick()
        waitFor("claimed") { user.gold == 110 && text(R.id.tvCoinNum) == "110" }
        // After the claim, the line moves to the next tier (5 more minutes for 20 gold), and the
        // button changes to 去看剧.
        assertEquals(listOf("再看5分钟，可领", "20金币", "去看剧"), state())
        val dialog = dialog()!!
        dialog.findViewById<TextView>(R.id.tvGetCoinMore).performClick()
        assertEquals(RewardActivity::class.java.name, nextStarted().component!!.className)
        assertFalse(dialog.isShow || playing())
    }

    @Test
    fun tiersFollowTheWatchTimeAndEachIsClaimedOnce() {
        open(1)
        waitFor("tiers") { activity.viewModel.eGoldTaskState.value == true && RewardConfigHelper.watchDrama.items.size == 3 }
        watched(4)
        assertEquals(null, dialog()) // no tier reached yet
        watched(31)
        waitFor("reward dialog") { dialog()?.isShow == true && text(R.id.tvCoinNum) == "100" }
        // At 31 minutes all three tiers are reached. The 60 gold is their sum, 10 + 20 + 30, as
        // the balances 110, 130 and 160 below show.
        assertEquals(listOf("已看31分钟，可领", "60金币", "立即领取"), state())
        // The same button claims the next unclaimed tier on each click, and the named gold drops
        // 60 → 50 → 30.
        val claim = dialog()!!.findViewById<TextView>(R.id.tvBtn)
        claim.performClick()
        waitFor("first tier") { user.gold == 110 && state()[1] == "50金币" }
        claim.performClick()
        waitFor("second tier") { user.gold == 130 && state()[1] == "30金币" }
        claim.performClick()
        waitFor("all claimed") { user.gold == 160 && state() == listOf("已经领取", "60金币", "已完成") }
        assertFalse(claim.isEnabled)
    }

    @Test
    fun theLastTierIsClaimedFromItsRow() {
        open(1)
        waitFor("tiers") { activity.viewModel.eGoldTaskState.value == true && RewardConfigHelper.watchDrama.items.size == 3 }
        watched(31)
        waitFor("reward dialog") { dialog()?.isShow == true && text(R.id.tvCoinNum) == "100" }
        // Position 2 is the third row, and !! throws if that row is not laid out. The row claims
        // only its own 30 gold: 100 → 130.
        tap(dialog()!!.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor("last tier") { user.gold == 130 }
    }
}
