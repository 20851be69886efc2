/*
 * Handles the results of the splash ad loads started by DrawAdsUtils.getSplashAd. On a successful
 * render it stores the ad in DrawAdsUtils.splashAd and passes its view to the callback. It then
 * attaches a listener that goes to the main screen when the ad closes. On a failed render it sets
 * the activity's adState to -1, cancels its timer job and goes to the main screen at once.
 */
package com.lanneto.venus.utils

import android.view.View
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.lanneto.venus.ui.SplashActivity

/**
 * 广告加载状态监听及处理
 */
class SplashAdLoadListener(
    private val splashAd: SplashActivity.SplashAd,
    private val callback: (View) -> Unit
) : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

    override fun onSplashLoadFail(error: CSJAdError) {
    }

    override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
        splashAd.activity.adState = -1
        splashAd.activity.timerJob?.cancel()
        SplashActivity.navigateToMain(splashAd.activity)
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        // A null ad is ignored: the callback is not called and this listener does not navigate.
        if (ad == null) return
        DrawAdsUtils.splashAd = ad
        callback(ad.splashView)
        DrawAdsUtils.splashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdClick(ad: CSJSplashAd?) {}
            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                SplashActivity.navigateToMain(splashAd.activity)
            }
            override fun onSplashAdShow(ad: CSJSplashAd?) {}
        })
    }

}
