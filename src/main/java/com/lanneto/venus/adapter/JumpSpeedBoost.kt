package com.lanneto.venus.adapter

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * After jumpDelay (500 ms), paging scroll is locked and playback runs at 2x with the speed
 * indicator shown.
 */
fun PlayViewAdapter.startJumpSpeedBoost(holder: PlayViewAdapter.VideoViewHolder, position: Int) {
    // 创建一个协程作用域
    CoroutineScope(Dispatchers.Default).launch {
        delay(holder.jumpDelay)
        pausableActivity?.setScrollEnabled(false)
        // 切换到主线程更新 UI
        launch(Dispatchers.Main) {
            holder.renderView.aliPlayer.setSpeed(2.0f)
            holder.binding.speedBinding.speedPlayLayout.visibility = View.VISIBLE
        }
    }
}
