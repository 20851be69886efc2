package com.lanneto.venus.ui.play

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Waits for the holder at the current position, then starts its unlock banner on the main thread.
internal suspend fun CoroutineScope.showAdapterBanner(activity: PlayActivityV3) {
    // A null holder skips the banner entirely.
    activity.waitForVideoHolder(activity.currentPosition)?.let { viewHolder ->
        launch(Dispatchers.Main) {
            // The pulse starts only after the banner is started and its container made visible.
            viewHolder.binding.layoutUnlockMethod.run { ivGif.playAnimation(); groupBannerTip.visibility = View.VISIBLE; viewHolder.pulseAnimator.start() }
        }
    }
}
