/*
 * Covers a locked episode's 10 s preview and each way to unlock it: gold, reward ads, a banner ad
 * tap and VIP. Every unlock is checked on both sides. One side is the test API server's user
 * state, which the test sets or reads directly through user. The other is the adapter's
 * per-episode lock flags, which change only after the server has unlocked. Most tests start from
 * previewLocked, which plays episode 4 of drama 1 until the unlock choices show.
 */
package com.lanneto.venus.ui.play

import android.view.ViewGroup
import com.lanneto.venus.R
import com.lanneto.venus.ui.ads.AdsRewardActivity
import com.lanneto.venus.ui.buy.pay.PayActivity
import com.lanneto.venus.utils.UserManager
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lanneto.venus.tap

/** A locked episode's preview and the unlock choices; only the server's answer unlocks. */
@RunWith(RobolectricTestRunner::class)
class PlayUnlockTest : PlayTestBase() {
    /**
     * Lock flags of episode items only (itemType 1), in page order, with ad pages left out.
     */
    private fun locks() = activity.adapter.items.filter { it.itemType == 1 }.map { it.lock }

    @Test
    fun previewCountsDownThenPausesAndTheLockHolds() {
        open(1)
        pickEpisode(4)
        val countdown = activity.binding.layoutVip
        // the player's ticks fall on the looper's frames, a little later each: wait for them, not for 3 s and 7 s
        waitForPlayer("3 s of the preview", 100) { holder.binding.sbProcessBar.progress >= 3 }
        // the seconds left of the 10 s preview
        assertEquals("${10 - holder.binding.sbProcessBar.progress}", countdown.vipWatchText.text.toString())
        // For example, a progress of 3 left "7" on the countdown while the preview kept playing.
        assertTrue(countdown.root.isShown && playing() && holder.binding.sbProcessBar.progress >= 3)
        waitForPlayer("preview ended", 100) { !playing() }
        assertEquals("0", countdown.vipWatchText.text.toString())
        assertFalse(playing())
        val choices = holder.binding.layoutUnlockMethod
        assertTrue(choices.root.isShown)
        // The two choices: 30 gold for this episode, or watching ads to unlock 2 episodes.
        assertEquals(listOf("金币解锁 本集30金币", "观看广告解锁2集"), listOf(choices.tvCoin.text, choices.tvWatchAdDesc.text).map { it.toString() })
        // playing on by a tap stops again at the next tick, the episode still locked
        holder.binding.framelayout.performClick()
        waitFor("playing on") { playing() }
        waitForPlayer("next tick", 100) { !playing() }
        assertFalse(playing())
        assertTrue(choices.root.isShown && activity.adapter.items[activity.currentPosition].lock == 1)
    }

    @Test
    fun goldUnlocksWhenEnoughAndTooLittleKeepsTheLock() {
        previewLocked()
        // The server's user gets 10 gold, less than the 30 the choice asks for.
        user.gold = 10
        tap(holder.binding.layoutUnlockMethod.layoutCoin)
        waitFor("refusal") { toasted("金币不足，请领取金币") }
        assertEquals(10, user.gold)
        assertTrue(user.unlocked.isEmpty() && holder.binding.layoutUnlockMethod.root.isShown && !playing())
        user.gold = 100
        tap(holder.binding.layoutUnlockMethod.layoutCoin)
        waitForPlayer("unlocked and playing", 100) { activity.adapter.items[activity.currentPosition].lock == 0 && playing() }
        // The 30-gold price taken from 100 leaves 70, and only episode id 104 is unlocked.
        assertEquals(70, user.gold)
        assertEquals(setOf(104), user.unlocked)
        assertFalse(holder.binding.layoutUnlockMethod.root.isShown || activity.binding.layoutVip.root.isShown)
        // Episodes 1 to 4 are now open, and 5 to 10 are still locked.
        assertEquals(listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1), locks())
    }

    @Test
    fun rewardAdsUnlockWhatTheServerUnlocked() {
        previewLocked()
        tap(holder.binding.layoutUnlockMethod.layoutWatchAd)
        // The ad choice starts AdsRewardActivity by intent, and the activity is built here from
        // that intent.
        val ads = Robolectric.buildActivity(AdsRewardActivity::class.java, nextStarted()).setup().get()
        // The server unlocks two episodes, 104 and 105, before the ad is closed.
        waitFor("server unlock") { user.unlocked == setOf(104, 105) }
        val content = ads.findViewById<ViewGroup>(android.R.id.content)
        // The ad is the content view's last child.
        content.getChildAt(content.childCount - 1).performClick() // closes the ad
        // The play screen's flags follow the server, so episodes 4 and 5 are now open.
        waitFor("unlocked") { locks() == listOf(0, 0, 0, 0, 0, 1, 1, 1, 1, 1) }
        assertTrue(ads.isFinishing)
        assertFalse(holder.binding.layoutUnlockMethod.root.isShown)
    }

    @Test
    fun refusedAdUnlockReportsNothing() {
        open(3) // members-only: the server refuses to unlock by ads
        // Routes straight to the reward screen for episodes 304 and 305, without going through the
        // unlock choices.
        TheRouter.build("/ADS_REWARD").withString("videoId", "3").withSerializable("episodeIds", "304,305")
            .withInt("unlockCount", 2).navigation()
        val ads = Robolectric.buildActivity(AdsRewardActivity::class.java, nextStarted()).setup().get()
        val content = ads.findViewById<ViewGroup>(android.R.id.content)
        waitFor("the ad, its reward asked for") { content.childCount > 1 }
        content.getChildAt(content.childCount - 1).performClick()
        waitFor("closed after the server's answer") { ads.isFinishing }
        assertTrue(user.unlocked.isEmpty())
        // All 12 of drama 3's episodes stay as they were: 3 open and 9 locked.
        assertEquals(listOf(0, 0, 0) + List(9) { 1 }, locks())
    }

    @Test
    fun bannerAdTapUnlocksTheFirstLockedEpisodes() {
        previewLocked()
        val banner = activity.binding.clBottom
        assertEquals("AD", texts(banner).single())
        // Tapping the banner's ad view unlocks the next two locked episodes, 4 and 5.
        banner.getChildAt(0).performClick()
        waitFor("unlocked") { locks() == listOf(0, 0, 0, 0, 0, 1, 1, 1, 1, 1) }
        assertEquals(setOf(104, 105), user.unlocked)
        assertFalse(holder.binding.layoutUnlockMethod.root.isShown)
    }

    @Test
    fun vipUnlocksAllOnlyWhenTheServerSaysVip() {
        previewLocked()
        // With a phone number saved, the VIP choice starts PayActivity, which is built from the
        // started intent.
        UserManager.savePhoneNumber("13800000000")
        tap(holder.binding.layoutUnlockMethod.ivVip)
        val pay = Robolectric.buildActivity(PayActivity::class.java, nextStarted()).setup().get()
        // The header's status text shows that the pay screen has loaded the user info.
        waitFor("user info") { pay.binding.layoutHeader.tvStatus.text == pay.getString(R.string.str_watch_video) }
        assertEquals(7, locks().count { it == 1 }) // not VIP on the server: still locked
        server.state.giftCode(user, "VIP7DAYS")
        // Once the server has the user as VIP, choosing VIP again and opening the pay screen
        // clears every lock.
        tap(holder.binding.layoutUnlockMethod.ivVip)
        Robolectric.buildActivity(PayActivity::class.java, nextStarted()).setup()
        waitFor("all unlocked") { locks().all { it == 0 } }
        assertFalse(holder.binding.layoutUnlockMethod.root.isShown)
    }
}
