/*
 * Loads a full-screen splash ad, then routes to the main page. initView measures the screen,
 * builds an AdSlot and starts loadSplashAd with a SplashLoadListener bound to this activity. Once
 * the activity has been stopped, the next resume calls openMainPage. openMainPage passes
 * registration video data to the main page for new users.
 */
package com.lanneto.venus.ui.ads

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.databinding.ActivityAdsSplashBinding
import prefs.PrefsUtil
import splash.SplashLoadListener
import router.RouteRegistry
import storage.SpHelper
import common.UserCache

@SuppressLint("CustomSplashScreen")
open class AdsSplashActivity : TQBaseActivity<ActivityAdsSplashBinding, TQBaseViewModel>(
    ActivityAdsSplashBinding::inflate
) {
    /**
     * Created at the start of initView, and the !! in the load call depends on that order.
     */
    var adNative: TTAdNative? = null
    var splashAd: CSJSplashAd? = null

    /**
     * Set in onStop and not cleared here, so each resume after the first stop routes onward.
     */
    var wasStopped = false

    final override fun initView() {
        adNative = TTAdSdk.getAdManager().createAdNative(this)
        try {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(metrics)
            // Width in dp, offset by 0.5 but kept as a Float: 1080 px at density 2.75 gives 392.7
            // + 0.5 = 393.2.
            var width: Float = resources.displayMetrics.widthPixels.toFloat()
            var screenDensity = resources.displayMetrics.density
            if (screenDensity <= 0) screenDensity = 1f
            width = width / screenDensity + 0.5f

            val screenWidth = applicationContext.resources.displayMetrics.widthPixels
            var screenHeight: Float =
                applicationContext.resources.displayMetrics.heightPixels.toFloat()
            var statusBarHeight = 0
            val resourceId =
                applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = applicationContext.resources.getDimensionPixelSize(resourceId)
            }
            screenHeight += statusBarHeight.toFloat()
            val density = resources.displayMetrics.density
            // Height is the pixel height plus the status bar height, converted to dp and truncated
            // after adding 0.5: 2200 px plus 66 px at density 2.75 gives 2266 / 2.75 + 0.5 =
            // 824.5, stored as 824.
            var height = (screenHeight / (if (density <= 0) 1f else density) + 0.5f).toInt().toFloat()
            val slot =
                AdSlot.Builder().setCodeId("888832343").setExpressViewAcceptedSize(width, height)
                    .setImageAcceptedSize(screenWidth, screenHeight.toInt()).build()
            adNative!!.loadSplashAd(slot, SplashLoadListener(this), 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun onResume() {
        if (wasStopped) {
            openMainPage()
        }
        super.onResume()
    }

    final override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    fun openMainPage() {
        RouteRegistry.routePage(this, "/launcher/main", bundleAction = {
            // 新用户首次进入时传递注册返回的视频信息
            if (SpHelper.get().prefs.getBoolean("IsNew", true)) {
                UserCache.register?.videoInfo?.let { videoCache ->
                    it.putString("videoCover", videoCache.cover)
                    it.putString("videoName", videoCache.name)
                    // IsNew is cleared only once a video id is passed, so a missing video or a
                    // null id leaves it true for the next call.
                    videoCache.id?.let { videoId ->
                        it.putInt("videoId", videoId)
                        PrefsUtil.put(SpHelper.get().prefs, "IsNew", false)
                    }
                }
            }
        })
    }

    final override fun isTranslucentStatusBar() = true

    companion object
}
