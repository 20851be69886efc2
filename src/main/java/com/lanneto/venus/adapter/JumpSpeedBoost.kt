package com.lanneto.venus.adapter

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * After jumpDelay (500 ms), paging scroll is locked and playback runs at 2x with the speed
 * indicator shown. It runs in the caller's hold job, so a release before then cancels it.
 */
suspend fun PlayViewAdapter.startJumpSpeedBoost(holder: PlayViewAdapter.VideoViewHolder, position: Int) {
    coroutineScope {
        delay(holder.jumpDelay)
        pausableActivity?.setScrollEnabled(false)
        // 切换到主线程更新 UI
        launch(Dispatchers.Main) {
            holder.renderView.aliPlayer.setSpeed(2.0f)
            holder.binding.layoutSpeed.speedPlayLayout.visibility = View.VISIBLE
        }
    }
}
