/*
 * A FrameLayout that requests a banner express ad, waits for it and shows its view, with a
 * placeholder text view standing in when no ad is shown. loadAds releases any earlier ad, builds
 * an ad slot and starts the request, then startShowBannerDelay polls on the main thread until the
 * load callback has stored an ad in mTTAd. Once the ad is present, its click and dislike callbacks
 * are attached, its view replaces the children and the listener is told. A dislike swaps in the
 * placeholder, and startTimer puts the cached bannerView back after 10 seconds. destroy and
 * onDetachedFromWindow cancel the jobs and release the ad.
 */
package com.lanneto.venus.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.lanneto.venus.R
import com.lanneto.venus.ext.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardAdsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives load results, clicks and show state; while it is null every callback is skipped.
     */
    var mListener: AdLoadListener? = null

    /**
     * The one ad kept from the latest load: set by the load callback, read by the polling job,
     * cleared by loadAds and destroy.
     */
    internal var mTTAd: TTNativeExpressAd? = null

    /**
     * Cached ad view, kept after a dislike so startTimer can add it again.
     */
    internal var bannerView: View? = null

    /**
     * Poll budget in milliseconds; with 100 ms steps the loop checks at most 50 times (5000 / 100)
     * before giving up.
     */
    internal val mWaitTime = 5000

    /**
     * Created on first use, which is the request in loadAds, from this view's context.
     */
    private val mTTAdNative: TTAdNative? by lazy {
        TTAdSdk.getAdManager().createAdNative(context)
    }

    /**
     * Both jobs are cancelled before being replaced, so at most one poll and one restore timer are
     * pending.
     */
    private var showAdJob: Job? = null
    private var timerJob: Job? = null

    /**
     * onAdClick and onAdShow have empty defaults, so implementers must supply only the two load
     * results.
     */
    interface AdLoadListener {
        fun adLoadSuccess()

        fun adLoadFail()

        fun onAdClick() {}

        fun onAdShow(isShown: Boolean) {}
    }

    /**
     * Builds the placeholder that fills the layout with the app name centred in grey; used after a
     * dislike and by destroy.
     */
    internal fun getTextView(): TextView {
        val textView = TextView(context)
        textView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        textView.gravity = Gravity.CENTER
        textView.text = textView.context.getString(R.string.app_name)
        textView.textSize = 20f
        textView.setTextColor(textView.context.getColor(R.color.color_666666))
        return textView
    }

    /**
     * Returns at once on null, otherwise writes all eCPM fields in one debug log entry.
     */
    private fun showEcpmInfo(ecpmInfo: MediationAdEcpmInfo?) {
        ecpmInfo ?: return
        Log.d(
            TAG, "EcpmInfo: \n" +
                    "SdkName: ${ecpmInfo.sdkName},\n" +
                    "CustomSdkName: ${ecpmInfo.customSdkName},\n" +
                    "SlotId: ${ecpmInfo.slotId},\n" +
                    "Ecpm: ${ecpmInfo.ecpm},\n" +
                    "ReqBiddingType: ${ecpmInfo.reqBiddingType},\n" +
                    "ErrorMsg: ${ecpmInfo.errorMsg},\n" +
                    "RequestId: ${ecpmInfo.requestId},\n" +
                    "RitType: ${ecpmInfo.ritType},\n" +
                    "AbTestId: ${ecpmInfo.abTestId},\n" +
                    "ScenarioId: ${ecpmInfo.scenarioId},\n" +
                    "SegmentId: ${ecpmInfo.segmentId},\n" +
                    "Channel: ${ecpmInfo.channel},\n" +
                    "SubChannel: ${ecpmInfo.subChannel},\n" +
                    "customData: ${ecpmInfo.customData}"
        )
    }

    /**
     * Waits up to mWaitTime for the load callback, then wires the ad and shows its view, or
     * reports failure when no ad arrived.
     */
    private fun startShowBannerDelay() {
        var waitCount = 0
        showAdJob?.cancel()
        // Each call launches in a new main-thread scope, so showAdJob is the only handle for
        // cancelling it.
        showAdJob = CoroutineScope(Dispatchers.Main).launch {
            // 每 100ms 检查一次广告是否已加载，最多等待 mWaitTime
            while (waitCount < mWaitTime) {
                delay(100)
                // Leaves early as soon as the load callback has stored an ad, so a fast load is
                // shown after about 100 ms.
                if (mTTAd != null) break
                waitCount += 100
            }
            // Still null after about 5 s means the request failed or returned no ads, so the else
            // branch reports adLoadFail.
            if (mTTAd != null) {
                mTTAd?.apply {
                    // 设置广告互动监听回调
                    setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            Log.e(TAG, "onAdClicked")
                            mListener?.onAdClick()
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            Log.e(TAG, "onAdShow")
                            mListener?.onAdShow(true)
                        }

                        override fun onRenderFail(view: View?, msg: String, code: Int) {
                            Log.e(TAG, "onRenderFail ${msg}, $code")
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {}
                    })
                    // 设置广告的不喜欢回调
                    setDislikeCallback(ActivityUtils.getTopActivity(), object : TTAdDislike.DislikeInteractionCallback {
                        override fun onCancel() {
                            Log.d(TAG, "setDislikeCallback-onCancel")
                        }

                        override fun onSelected(position: Int, value: String, enforce: Boolean) {
                            Log.d(TAG, "setDislikeCallback-onSelected：$position,$value,$enforce")
                            //用户选择不喜欢原因后，移除广告展示
                            mListener?.onAdShow(false)
                            // bannerView is not cleared here, which lets startTimer bring the same
                            // ad back.
                            removeAllViews()
                            addView(getTextView())
                            startTimer()
                        }

                        override fun onShow() {
                            Log.d(TAG, "setDislikeCallback-onShow")
                        }
                    })
                    // A null ad view counts as a failure even though the ad itself loaded.
                    bannerView = mTTAd?.expressAdView
                    try {
                        if (bannerView != null) {
                            removeAllViews()
                            addView(bannerView)
                        } else {
                            mListener?.adLoadFail()
                            Log.d(TAG, "expressAdView is null")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                ///展示为null
                Log.d(TAG, "bannerAd is null")
                mListener?.adLoadFail()
            }
            // This step runs after the wait only when an ad and its view arrived. Only a GONE
            // layout is made visible and reported to adLoadSuccess, so an already visible layout
            // gets no success callback.
            if (visibility == GONE && mTTAd != null && bannerView != null) {
                delay(100)
                visibility = VISIBLE
                mListener?.adLoadSuccess()
            }
        }
    }

    /**
     * Restarts a 10 second countdown, so repeated dislikes push the restore back; if destroy or
     * loadAds cleared bannerView meanwhile, it only logs.
     */
    internal fun startTimer() {
        timerJob?.cancel()
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            delay(10000)
            try {
                if (bannerView != null) {
                    removeAllViews()
                    addView(bannerView)
                } else {
                    Log.d(TAG, "startTimer-expressAdView is null")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 销毁广告
     */
    fun destroy(isAddView: Boolean = true) {
        // isAddView decides whether the placeholder stays visible after the views are cleared.
        Log.d(TAG, "destroy: ")
        removeAllViews()
        if (isAddView) {
            addView(getTextView())
        }
        // Cancelled before bannerView is cleared so a pending timer cannot re-add a released view.
        timerJob?.cancel()
        bannerView = null
        mTTAd?.destroy()
        mTTAd = null
    }

    /**
     * 加载广告
     */
    fun loadAds(
        codeId: String,
        width: Int = kotlin.run {
            // Default width is the display's real width in pixels, for example 1080 on a
            // 1080-pixel-wide screen, or MATCH_PARENT (-1) when no window manager is returned.
            val windowManager =
                Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            windowManager ?: return@run ViewGroup.LayoutParams.MATCH_PARENT
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        }
    ) {
        // A new load releases the previous ad so the poll waits for the new one.
        timerJob?.cancel()
        bannerView = null
        mTTAd?.destroy()
        mTTAd = null
        // Asks for two ads, sized to the given width and 75 dp converted to pixels.
        val adSlot = AdSlot.Builder()
            // 广告位ID
            .setCodeId(codeId)
            //请求广告数量
            .setAdCount(2)
            .setImageAcceptedSize(width, dpToPx(75))
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                // Errors are only logged; the poll still runs its full 5 s and then reports
                // adLoadFail.
                Log.e(TAG, "onError: code: $code , message: $message")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>) {
                // An empty list leaves mTTAd null, which ends the same way as an error.
                if (ads.isEmpty()) return
                Log.e(TAG, "onNativeExpressAdLoad:" + ads.size)
                // Only the first ad is kept; the others are destroyed at once so they are
                // released.
                mTTAd = ads[0]
                for (i in 1 until ads.size) ads[i].destroy()
            }
        })
        // 开始展示
        startShowBannerDelay()
    }

    /**
     * Both jobs are cancelled first so neither a pending poll nor a timer touches views after
     * detach; destroy then adds the placeholder by default.
     */
    override fun onDetachedFromWindow() {
        timerJob?.cancel()
        showAdJob?.cancel()
        destroy()
        Log.d(TAG, "onDetachedFromWindow: ")
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TAG = "CardAdsLayout"
    }
}
