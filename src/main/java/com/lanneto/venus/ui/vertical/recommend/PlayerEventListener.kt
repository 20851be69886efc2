/*
 * Bridges one player's callbacks to its feed page and then to the adapter. Every forwarded event
 * replaces the player's position argument with the holder's current absoluteAdapterPosition, so
 * the adapter sees where the page sits now.
 */
package com.lanneto.venus.ui.vertical.recommend

import android.view.View
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.lanneto.venus.bean.ALiErrorBean
import com.lanneto.venus.ext.formatDuration
import com.lanneto.venus.view.aliyun.PlayerListener

/**
 * A feed page's player events: the page's cover, seek bar and duration follow the player, and each
 * event goes on to the adapter's player listener with the page's position.
 */
class PlayerEventListener(private val vh: ALiVideoAdapterV1.ALiVideoVH, private val adapter: ALiVideoAdapterV1) :
    PlayerListener {
    override fun onPrepared(position: Int) {
        // absoluteAdapterPosition can be NO_POSITION (-1) once the holder is no longer bound.
        adapter.playerListener?.onPrepared(vh.absoluteAdapterPosition)
    }

    override fun onRenderingStart(position: Int, duration: Long) {
        vh.binding.ivCover.visibility = View.GONE
        // The seek bar counts whole seconds: a 95,500 ms video gives a max of 95, and the
        // remainder is dropped.
        vh.binding.seekbar.max = (duration / 1000).toInt()
        vh.binding.tvDuration.text = formatDuration(duration)
        adapter.playerListener?.onRenderingStart(vh.absoluteAdapterPosition, duration)
    }

    override fun onCompletion(position: Int) {
        adapter.playerListener?.onCompletion(vh.absoluteAdapterPosition)
    }

    override fun onError(errorInfo: ALiErrorBean) {
        adapter.playerListener?.onError(errorInfo)
    }

    override fun onInfo(position: Int, infoBean: InfoBean) {
        // Only a CurrentPosition event moves progress, in the same seconds as max; for example, an
        // extraValue of 12,800 ms sets progress to 12.
        if (infoBean.code == InfoCode.CurrentPosition) vh.binding.seekbar.progress = (infoBean.extraValue / 1000).toInt()
        adapter.playerListener?.onInfo(vh.absoluteAdapterPosition, infoBean)
    }

    override fun onSeekComplete(position: Int) {
        adapter.playerListener?.onSeekComplete(vh.absoluteAdapterPosition)
    }

    override fun onPlayStateChanged(position: Int, isPaused: Boolean) {
        adapter.playerListener?.onPlayStateChanged(vh.absoluteAdapterPosition, isPaused)
    }
}
