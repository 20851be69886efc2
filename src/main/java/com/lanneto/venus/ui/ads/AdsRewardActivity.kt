/*
 * Drives one reward-ad session from load to exit. The load listener hands the first ad it gets to
 * bindRewardAd, which attaches the main and play-again listeners and a controller that grants
 * every extra round. Every verified reward takes the next batch from pendingEpisodeIds and sends
 * it through viewModel.unlock, raising pendingUnlocks; each reply on viewModel.unlockResult lowers
 * it. While replies are outstanding, closeWithRewards only marks closing. The observer calls it
 * again when the count reaches zero, so the EventBus post and finish wait for every answer.
 */
package com.lanneto.venus.ui.ads

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.databinding.ActivityAdsRewardBinding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.logDebug
import com.lanneto.venus.ext.logErrorWithPrefix
import com.lanneto.venus.ext.showErrorToast
import org.greenrobot.eventbus.EventBus

/**
 * Shows one reward video and asks the server to unlock episodes in batches, one batch per verified
 * reward, play-again rounds included. On close, video error or load failure it waits for the
 * server's answers, posts the ids the server unlocked and finishes.
 */
class AdsRewardActivity :
    TQBaseActivity<ActivityAdsRewardBinding, AdsRewardViewModel>({ layoutInflater ->
        ActivityAdsRewardBinding.inflate(layoutInflater)
    }) {
    private var adNative: TTAdNative? = null
    private var rewardVideoAd: TTRewardVideoAd? = null

    private var videoId: String = ""
    private var episodeIds: String = ""
    // Ids taken per verified reward; read from the "unlockCount" extra, with 2 when the extra is
    // absent.
    private var unlockBatchSize: Int = 2
    // Ids not yet sent for unlocking, consumed from the front by nextUnlockBatch.
    private val pendingEpisodeIds: MutableList<String> = mutableListOf()

    // Ids the server returned in from-ad replies; joined with commas and posted when the screen
    // closes.
    private val unlockedEpisodeIds: MutableList<String> = mutableListOf()
    // Unlock requests still waiting for the server's answer, and whether the ad has ended
    private var pendingUnlocks = 0
    // Set by closeWithRewards so the observer finishes the screen once the last outstanding reply
    // lands.
    private var closing = false
    private val unlockObserver = Observer<Pair<Boolean, Collection<String>>> { (fromAd, data) ->
        if (fromAd) {
            unlockedEpisodeIds.addAll(data)
        }
        // Counts down only while a request is outstanding, so values arriving while the count is 0
        // change nothing. Example: two rewards make the count 2; the first reply drops it to 1 and
        // the second to 0. If the ad has already closed, that second reply triggers
        // closeWithRewards.
        if (pendingUnlocks > 0 && --pendingUnlocks == 0 && closing) closeWithRewards()
    }
    override fun initView() {
        intent.extras?.let {
            videoId = it.getString("videoId", "")
            episodeIds = it.getString("episodeIds", "")
            unlockBatchSize = it.getInt("unlockCount", 2)
        }

        // The loading indicator stays on until bindRewardAd turns it off.
        viewModel.loadingEvent.postValue(ViewEvent(true))
        viewModel.unlockResult.postValue(Pair(false, emptyList()))
        pendingEpisodeIds.clear()
        // The comma-separated extra becomes the queue, and batches are unlocked in this order.
        pendingEpisodeIds.addAll(episodeIds.split(","))
        unlockedEpisodeIds.clear()

        adNative = TTAdSdk.getAdManager().createAdNative(this)
        val adSlot = AdSlot.Builder()
            .setOrientation(1)
            .setCodeId("YOUR_REWARD_AD_CODE_ID")
            .build()
        // Either load callback may bind the ad, but only the cached callback with an ad also shows
        // it.
        adNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                showErrorToast("${code}---${message}")
                // Load failed before any reward, so unlockedEpisodeIds is still empty and this
                // finishes without posting.
                closeWithRewards()
            }

            override fun onRewardVideoCached() {}

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                ad?.let { bindRewardAd(it) }
                // Shows whichever ad bindRewardAd kept, which may be one bound earlier by
                // onRewardVideoAdLoad.
                rewardVideoAd?.showRewardVideoAd(this@AdsRewardActivity)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                ad?.let { bindRewardAd(it) }
            }
        })

    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun initListeners() {
        // Only the ids the server agreed to unlock are kept; the initial (false, empty) value
        // comes before any request and is ignored.
        viewModel.unlockResult.observeForever(unlockObserver)
    }

    // Turns the loading indicator off on every call but keeps only the first ad; later calls
    // return early, so listeners are attached once.
    fun bindRewardAd(ad: TTRewardVideoAd) {
        viewModel.loadingEvent.postValue(ViewEvent(false))
        if (rewardVideoAd != null) return
        rewardVideoAd = ad
        rewardVideoAd!!.setRewardAdInteractionListener(AdLifeListener())
        rewardVideoAd!!.setRewardPlayAgainInteractionListener(PlayAgainAdLifeListener())
        rewardVideoAd!!.setRewardPlayAgainController(PlayAgainController())
    }
    // Grants every play-again query by returning play_again_allow = true. Each extra round that
    // verifies a reward unlocks one more batch through PlayAgainAdLifeListener.
    class PlayAgainController : TTRewardVideoAd.RewardAdPlayAgainController {
        override fun getPlayAgainCondition(
            context: Int,
            callback: TTRewardVideoAd.RewardAdPlayAgainController.Callback
        ) {
            val bundle = Bundle()
            bundle.putBoolean("play_again_allow", true)
            callback.onConditionReturn(bundle)
        }
    }
    // Removes and returns the next ids from the front of pendingEpisodeIds. Example with batch
    // size 2 and ids a..e: successive calls return [a,b], then [c,d], then [e]. The last batch is
    // [e] because one id is not more than the size, and calls after that return empty lists.
    private fun nextUnlockBatch(): List<String> {
        if (pendingEpisodeIds.isEmpty()) return emptyList()
        val batch = mutableListOf<String>()
        if (pendingEpisodeIds.size > unlockBatchSize) {
            repeat(unlockBatchSize) {
                batch.add(pendingEpisodeIds.removeAt(0))
            }
        } else {
            batch.addAll(pendingEpisodeIds)
            pendingEpisodeIds.clear()
        }
        return batch
    }

    // Reached from ad close, video error, load error, play-again skip and the observer.
    // isFinishing stops a second finish. While replies are pending, it only records closing and
    // lets the observer re-enter once the count is zero.
    private fun closeWithRewards() {
        if (isFinishing) return
        closing = true
        if (pendingUnlocks > 0) return
        if (unlockedEpisodeIds.isNotEmpty()) {
            // Posts only when the server unlocked something; the ids go out comma-joined, for
            // example "e1,e2".
            EventBus.getDefault()
                .post(MessageEvent(2, unlockedEpisodeIds.joinToString(",")))
        }
        finish()
    }

    inner class AdLifeListener : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            logDebug("onAdShow", TAG)
        }

        override fun onAdVideoBarClick() {
            logDebug("onAdVideoBarClick", TAG)
        }

        override fun onAdClose() {
            logDebug("onAdClose", TAG)
            closeWithRewards()
        }

        override fun onVideoComplete() {
            logDebug("onVideoComplete", TAG)
        }

        override fun onVideoError() {
            logErrorWithPrefix("onVideoError")
            closeWithRewards()
        }

        /**
         * 播放激励视频满足了发放激励的条件
         *
         * @param rewardVerify            激励验是否有效（如果激励视频播放不完整，就不会发放）
         * @param extraInfo               此字段为拓展字段，透传类上报额外字段使用，用于广告位透传一些信息。
         */
        override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, extraInfo: Bundle?) {
            // An unverified reward sends no request and consumes no ids.
            if (!rewardVerify) return
            var ecpm = "0"
            // ecpm stays "0" when the mediation manager or its show eCPM is missing.
            rewardVideoAd?.mediationManager?.showEcpm?.let { ecpm = it.ecpm }
            logDebug(ecpm, TAG)
            val unlockIds = nextUnlockBatch()
            // Counted before the request goes out, so a close arriving meanwhile waits for the
            // reply. Once the queue is empty, the request carries an empty list but is still
            // counted.
            pendingUnlocks++
            viewModel.unlock(videoId, unlockIds, ecpm)
        }

        override fun onSkippedVideo() {
            logDebug("onSkippedVideo", TAG)
        }

        override fun onRewardVerify(
            rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?
        ) {
        }
    }

    // Handles the extra rounds. A verified reward unlocks a batch as in the main round and a skip
    // closes the screen, while close does nothing and video errors only log.
    inner class PlayAgainAdLifeListener : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            logDebug("again rewardVideoAd show", TAG)
        }

        override fun onAdVideoBarClick() {
            logDebug("again rewardVideoAd bar click", TAG)
        }

        override fun onAdClose() {
        }

        /**
         * 视频播放完成
         */
        override fun onVideoComplete() {
            logDebug("again rewardVideoAd complete", TAG)
        }

        override fun onVideoError() {
            logErrorWithPrefix("again  rewardVideoAd error", TAG)
        }

        override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, extraInfo: Bundle) {
            logDebug("again onRewardArrived", TAG)
            if (!rewardVerify) return
            var ecpm = "0"
            rewardVideoAd?.mediationManager?.showEcpm?.let { ecpm = it.ecpm }
            logDebug(ecpm, TAG)
            val unlockIds = nextUnlockBatch()
            pendingUnlocks++
            viewModel.unlock(videoId, unlockIds, ecpm)
        }

        override fun onSkippedVideo() {
            logDebug("rewardVideoAd has onSkippedVideo", TAG)
            closeWithRewards()
        }


        override fun onRewardVerify(
            rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String
        ) {

        }
    }

    override fun onDestroy() {
        // Releases the bound ad's mediation resources, if an ad was bound.
        rewardVideoAd?.mediationManager?.destroy()
        // observeForever is not tied to the lifecycle, so the observer must be removed here or it
        // would outlive the activity.
        viewModel.unlockResult.removeObserver(unlockObserver)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "AdsRewardActivity"
    }
}
