package splash

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.lanneto.venus.ui.ads.AdsSplashActivity

/**
 * The splash-ad screen's ad: once rendered it fills the screen, and closing it, or failing to load
 * or render, opens the main page.
 */
class SplashLoadListener(private val activity: AdsSplashActivity) : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

    override fun onSplashLoadFail(error: CSJAdError) = activity.openMainPage()

    override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) = activity.openMainPage()

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        if (ad == null) return
        activity.splashAd = ad
        activity.binding.root.addView(ad.splashView)
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdClick(ad: CSJSplashAd?) {}
            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) = activity.openMainPage()
            override fun onSplashAdShow(ad: CSJSplashAd?) {}
        })
    }
}
