package com.lanneto.venus.ui.vertical.recommend

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTDrawFeedAd

/** Where a feed ad page shows its draw ad, and keeps the ad once shown so it can be destroyed. */
class DrawAdLoadCallback(private val holder: ALiVideoAdapterV1.DrawAdVH) : (TTDrawFeedAd) -> Unit {
    val container: FrameLayout get() = holder.binding.frameContainer

    override fun invoke(ad: TTDrawFeedAd) {
        holder.feedAd = ad
    }
}
