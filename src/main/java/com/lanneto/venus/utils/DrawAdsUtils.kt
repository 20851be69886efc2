/*
 * Preloads full-screen draw feed ads through the ad SDK, shows them one at a time in a container,
 * and loads splash ads. preloadDrawAd requests a batch of three ads into drawAdCache, but only
 * when the cache is empty. showDrawAd takes the oldest cached ad, attaches its render and video
 * callbacks and renders it. When the cache runs dry it starts a new preload. One lazily created ad
 * native serves both draw and splash loads. The last rendered splash ad is kept in splashAd.
 */
package com.lanneto.venus.utils

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.lanneto.venus.App
import com.lanneto.venus.R
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ui.SplashActivity

object DrawAdsUtils {

    /**
     * 广告Builder
     */
    private val adSlot: AdSlot

    init {
        // Full real screen width, or -1 when the window manager is unavailable
        val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val width = if (windowManager == null) {
            -1
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        }
        // The accepted height is the screen height minus dpToPx(75), rounded by adding 0.5 before
        // truncating. For example, a 2000 px screen with dpToPx(75) = 225 gives 1775.5, which
        // becomes 1775.
        adSlot = AdSlot.Builder().setCodeId("YOUR_DRAW_AD_CODE_ID").setAdCount(3).setImageAcceptedSize(
            width,
            (ScreenUtils.getScreenHeight().toFloat() - dpToPx(75) + 0.5f).toInt()).build()
    }

    /**
     * The ad native is created on first access to value and then shared by the draw and splash
     * loads.
     */
    private val adNativeLazy = lazy { TTAdSdk.getAdManager().createAdNative(App.getInstance()) }

    /**
     * Queue of loaded but unshown draw ads; showDrawAd takes from index 0, and each successful
     * load replaces the whole contents.
     */
    private val drawAdCache = arrayListOf<TTDrawFeedAd>()

    /**
     * Set by SplashAdLoadListener when a splash ad renders successfully.
     */
    var splashAd: CSJSplashAd? = null

    fun preloadDrawAd() {
        Log.d("DrawAdsUtils", "进入getDrawAdPreload: ${drawAdCache.size}")
        // A request is only made when no ad is cached.
        if (drawAdCache.size == 0) {
            adNativeLazy.value.loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.e("DrawAdsUtils", "onError：$code + $message")
                }

                override fun onDrawFeedAdLoad(list: MutableList<TTDrawFeedAd>?) {
                    Log.e("DrawAdsUtils", "onDrawFeedAdLoad:${list?.size} ")
                    // A null or empty result leaves the cache untouched. A non-empty result
                    // replaces the cache contents instead of appending to them.
                    if (list != null && list.size > 0) {
                        drawAdCache.clear()
                        drawAdCache.addAll(list)
                    }
                }
            })
        }
    }

    fun showDrawAd(listener: DrawAdsListener?, containerView: FrameLayout, call:(TTDrawFeedAd) -> Unit) {
        if (drawAdCache.size > 0) {
            val drawAd = drawAdCache.removeAt(0)
            val mediationManager = drawAd.mediationManager
            // The render listener is set only for express ads; it is what calls onSuccess and
            // call. For any other ad, render() runs without it, so neither of those is invoked.
            if (mediationManager != null && mediationManager.isExpress) {
                drawAd.setExpressRenderListener(object : MediationExpressRenderListener{
                    override fun onAdClick() {
                        Log.d("DrawAdsUtils", "onAdClicked")
                    }

                    override fun onAdShow() {
                        Log.d("DrawAdsUtils", "onAdShow")
                    }

                    override fun onRenderFail(view: View?, message: String?, code: Int) {
                        Log.d("DrawAdsUtils", "onRenderFail: $message, $code")
                        listener?.onFail(code, message)
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float, useWebView: Boolean) {
                        try {
                            listener?.onSuccess()
                            // The ad view fills the container, anchored bottom-center, and
                            // replaces any earlier child before call runs. A null adView skips all
                            // of this, even though onSuccess has already fired.
                            drawAd.adView?.let {
                                val params = FrameLayout.LayoutParams(-1, -1)
                                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                                it.layoutParams = params
                                containerView.removeAllViews()
                                containerView.addView(it)
                                call(drawAd)
                            }
                        } catch (e: Exception) {
                            Log.e("DrawAdsUtils", "onRenderSuccess-err: ${e.message}")
                        }
                    }
                })
            }
            // The video listener is set for every ad, and only onVideoError reaches the caller's
            // listener.
            drawAd.setVideoAdListener(object : TTFeedAd.VideoAdListener{
                override fun onVideoLoad(ad: TTFeedAd?) {
                    Log.d("DrawAdsUtils", "onVideoLoad")
                }

                override fun onVideoError(code: Int, extra: Int) {
                    listener?.onVideoError(code, extra)
                    Log.d("DrawAdsUtils", "onVideoError: $code, $extra")
                }

                override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                    Log.d("DrawAdsUtils", "onVideoAdStartPlay")
                }

                override fun onVideoAdPaused(ad: TTFeedAd?) {
                    Log.d("DrawAdsUtils", "onVideoAdPaused")
                }

                override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                    Log.d("DrawAdsUtils", "onVideoAdContinuePlay")
                }

                override fun onProgressUpdate(current: Long, duration: Long) {}

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                    Log.d("DrawAdsUtils", "onVideoAdComplete")
                }
            })
            drawAd.render()

            //广告缓存使用完了，重新加载
            if (drawAdCache.size == 0) {
                preloadDrawAd()
            }
        } else {
            // With nothing cached, the caller gets code -1 at once and a load starts, so a later
            // call can find an ad.
            listener?.onFail(-1, "no draw ad")
            preloadDrawAd()
        }
    }

    /**
     * 加载开屏广告，渲染成功后把广告 View 交给 callback
     */
    fun getSplashAd(splashAd: SplashActivity.SplashAd, callback: (View) -> Unit) {
        val splashSlot = AdSlot.Builder().setCodeId("YOUR_SPLASH_AD_CODE_ID")
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .build()
        adNativeLazy.value.loadSplashAd(splashSlot, SplashAdLoadListener(splashAd, callback), 3000)
    }

    /**
     * Builds a center-cropped placeholder ImageView that fills a FrameLayout parent.
     */
    fun createLoadingImage(context: Context): ImageView {
        return ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.icon_ad_load)
        }
    }

    /**
     * Callbacks from showDrawAd: onSuccess after an express render succeeds, onFail on a render
     * failure or an empty cache (code -1), and onVideoError on playback errors.
     */
    interface DrawAdsListener {
        fun onSuccess()
        fun onFail(code: Int, message: String?)
        fun onVideoError(what: Int, extra: Int)
    }

    open class SimpleSplashAdListener : SplashAdListener

    interface SplashAdListener
}
