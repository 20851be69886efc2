/*
 * Shows one reward video and reports back to the launching screen whether a verified reward
 * arrived in the first round. The answer travels in a RESULT_OK result with the boolean extra
 * "isReceiveReward". Loading follows the same path as in AdsRewardActivity: a load callback hands
 * the first ad to bindRewardAd, which attaches the round listeners and a play-again controller
 * that always agrees. receivedReward is the only state the listeners share. onRewardArrived sets
 * it, and finishWithResult reads it on close, video error, skip or load failure. Nothing here
 * calls the server.
 */
package com.lanneto.venus.ui.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.databinding.ActivityAdsRewardBinding
import com.lanneto.venus.ext.logDebug
import com.lanneto.venus.ext.logDebugNoTag
import com.lanneto.venus.ext.logErrorWithPrefix

class AdsRewardFuLiActivity :
    TQBaseActivity<ActivityAdsRewardBinding, AdsRewardViewModel>({ layoutInflater ->
        ActivityAdsRewardBinding.inflate(layoutInflater)
    }) {
    private var adNative: TTAdNative? = null
    private var rewardVideoAd: TTRewardVideoAd? = null
    // Becomes true once a verified first-round reward arrives; play-again rewards leave it
    // unchanged.
    private var receivedReward: Boolean = false
    override fun initView() {

        // Loading is shown until bindRewardAd hides it.
        viewModel.loadingEvent.postValue(ViewEvent(true))
        adNative = TTAdSdk.getAdManager().createAdNative(this)
        // Reset before loading so the result reflects only this session.
        receivedReward = false
        val adSlot = AdSlot.Builder().setOrientation(1)
            .setCodeId("YOUR_REWARD_AD_CODE_ID").build()
        adNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                logErrorWithPrefix("onError: ${code}---${message}", TAG)
                // A load failure finishes with isReceiveReward false, since no reward can have
                // arrived.
                finishWithResult()
            }

            override fun onRewardVideoCached() {}

            // Binds the ad if none is bound yet, then shows whichever ad bindRewardAd kept.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                ad?.let { bindRewardAd(it) }
                logDebug("onRewardVideoCached", TAG)

                rewardVideoAd?.showRewardVideoAd(this@AdsRewardFuLiActivity)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                ad?.let { bindRewardAd(it) }
            }
        })

    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    // Hides loading on every call, but the first ad wins: later ads return early and get no
    // listeners.
    fun bindRewardAd(ad: TTRewardVideoAd) {
        viewModel.loadingEvent.postValue(ViewEvent(false))
        if (rewardVideoAd != null) return
        rewardVideoAd = ad
        rewardVideoAd!!.setRewardAdInteractionListener(AdLifeListener())
        rewardVideoAd!!.setRewardPlayAgainInteractionListener(PlayAgainAdLifeListener())
        rewardVideoAd!!.setRewardPlayAgainController(PlayAgainController())
    }

    // Grants every play-again query with play_again_allow = true; rewards from those rounds are
    // only logged.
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

    // The result code is RESULT_OK even after errors or skips, so the caller must read the
    // isReceiveReward extra to learn the outcome. Example: a skip before any verified reward
    // returns false, while a close after one returns true.
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("isReceiveReward", receivedReward)
        setResult(Activity.RESULT_OK, intent)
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
            finishWithResult()
        }

        override fun onVideoComplete() {
            logDebug("onVideoComplete", TAG)
        }

        override fun onVideoError() {
            logErrorWithPrefix("onVideoError", TAG)
            finishWithResult()

        }

        /**
         * 播放激励视频满足了发放激励的条件
         *
         * @param rewardVerify            激励验是否有效（如果激励视频播放不完整，就不会发放）
         * @param extraInfo               此字段为拓展字段，透传类上报额外字段使用，用于广告位透传一些信息。
         */
        override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, extraInfo: Bundle?) {
            logErrorWithPrefix("onRewardArrived")
            if (!rewardVerify) return
            // An unverified reward returns early and leaves the flag as it was.
            receivedReward = true
        }

        override fun onSkippedVideo() {
            logDebugNoTag("onSkippedVideo")
            finishWithResult()

        }

        override fun onRewardVerify(
            rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?
        ) {
        }
    }

    // Extra rounds only log, except a skip, which finishes with the current flag.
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

        /**
         * Play-again rewards do not set receivedReward, so they never change the reported result.
         */
        override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, extraInfo: Bundle) {
            logDebug("again onRewardArrived", TAG)

        }

        override fun onSkippedVideo() {
            logDebug("rewardVideoAd has onSkippedVideo", TAG)
            finishWithResult()
        }


        override fun onRewardVerify(
            rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String
        ) {

        }
    }

    override fun onDestroy() {
        // Frees the bound ad's mediation resources before the activity is torn down.
        rewardVideoAd?.mediationManager?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "AdsRewardFuLiActivity"
    }
}
