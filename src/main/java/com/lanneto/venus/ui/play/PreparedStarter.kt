package com.lanneto.venus.ui.play

import com.lanneto.venus.adapter.PlayViewAdapter

class PreparedStarter(private val activity: PlayActivityV3, private val holder: PlayViewAdapter.VideoViewHolder) {

    fun run() {
        // Starts only the given holder, whichever page is currently shown.
        holder.renderView.start()
    }
}
