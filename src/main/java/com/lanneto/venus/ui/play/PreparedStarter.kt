package com.lanneto.venus.ui.play

import androidx.lifecycle.Lifecycle
import com.lanneto.venus.adapter.PlayViewAdapter

class PreparedStarter(private val activity: PlayActivityV3, private val holder: PlayViewAdapter.VideoViewHolder) {

    fun run() {
        // Starts the holder only while its page is the one shown on a resumed screen; onResume's
        // startPlay starts it otherwise.
        if (holder.absoluteAdapterPosition == activity.currentPosition && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            holder.renderView.start()
    }
}
