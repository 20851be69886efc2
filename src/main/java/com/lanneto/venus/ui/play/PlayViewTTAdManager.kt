/*
 * Loads and shows full-screen video ads through the ByteDance ad SDK for a play position, then
 * restarts the video at that position once the ad ends. Each AdLoadListener handles one request:
 * it shows the first ad it gets from the load or cache callback and attaches an AdLifeListener. A
 * load error, a close or a skip each post a ShowAdsResultBean to viewModel.adsResult. The
 * adsResult observer set up in init clears adShowing and restarts playback, and pageState keeps
 * currentVideo up to date.
 */
package com.lanneto.venus.ui.play

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.lanneto.venus.bean.PlayVideoBean
import com.lanneto.venus.bean.ShowAdsResultBean
import com.lanneto.venus.databinding.ActivityPlayv3Binding
import com.lanneto.venus.ext.logDebugNoTag

class PlayViewTTAdManager(
    val activity: PlayActivityV3,
    binding: ActivityPlayv3Binding,
    val viewModel: PlayViewModelV3
) {

    /**
     * Created from the activity on first access.
     */
    val mTTAdNative: TTAdNative by lazy {
        TTAdSdk.getAdManager().createAdNative(activity)
    }

    var enabled = true

    var currentVideo = PlayVideoBean()

    var adLoadListener: AdLoadListener? = null

    init {
        // Values posted from the ad callbacks arrive here on the main thread while the activity is
        // active; if there is no view holder for that position, playback stays as it is.
        viewModel.adsResult.observe(activity) {
            logDebugNoTag("播放完成!!" + it)
            adShowing = false
            val itemView = activity.getVideoViewHolder(it.playPosition)
            itemView?.apply {
                renderView.start()
            }
        }

        viewModel.pageState.observe(activity) {
            currentVideo = it
        }
    }

    var adShowing = false

    /**
     * Holds its own ad field, so each load request shows at most one ad, and reports every result
     * under its position.
     */
    inner class AdLoadListener(val position: Int) : TTAdNative.FullScreenVideoAdListener {
        override fun onError(code: Int, message: String) {
            // A failed load posts the same result as a close, so the video resumes without an ad.
            viewModel.adsResult.postValue(
                ShowAdsResultBean(position, 1)
            )
        }

        var ad: TTFullScreenVideoAd? = null

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
            showAd(ad)
        }

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
            showAd(ad)
        }

        fun showAd(ad: TTFullScreenVideoAd?) {

            // Load and cached callbacks both route here; the first ad is kept until close or skip
            // destroys it.
            if (this.ad != null) {
                return
            }

            this.ad = ad

            ad?.setFullScreenVideoAdInteractionListener(AdLifeListener(position))

            this.ad?.showFullScreenVideoAd(
                activity,
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                "scenes_test"
            )
        }

        /**
         * This callback without an ad does nothing; the overload that receives the ad shows it.
         */
        override fun onFullScreenVideoCached() {

        }

        inner class AdLifeListener(val position: Int) :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {

            }

            override fun onAdVideoBarClick() {

            }

            override fun onAdClose() {
                viewModel.adsResult.postValue(
                    ShowAdsResultBean(position, 1)
                )

                // Posts the result first, then releases the ad held by the enclosing
                // AdLoadListener.
                ad?.mediationManager?.destroy()
            }

            override fun onVideoComplete() {

            }

            override fun onSkippedVideo() {
                viewModel.adsResult.postValue(
                    ShowAdsResultBean(position, 1)
                )

                ad?.mediationManager?.destroy()
            }
        }
    }
}
