package com.lanneto.venus.ui.vertical.recommend

import android.view.View
import android.widget.SeekBar
import com.aliyun.player.IPlayer
import com.lanneto.venus.ext.formatDuration

/**
 * The older feed's seek bar, in whole seconds: dragging shows the time and seeks the player to it.
 */
class ProgressSeekListener(private val vh: ALiVideoAdapterV1.ALiVideoVH) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        vh.binding.tvJumpTime.text = formatDuration(progress * 1000L)
        vh.player?.aliPlayer?.seekTo(progress * 1000L, IPlayer.SeekMode.Accurate)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        vh.binding.groupDuration.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        vh.binding.groupDuration.visibility = View.GONE
    }
}
