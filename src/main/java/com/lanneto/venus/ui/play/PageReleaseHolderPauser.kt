/*
 * Pauses the given video holder's render view on the calling thread, and does nothing for a null
 * holder.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.adapter.PlayViewAdapter

class PageReleaseHolderPauser(private val holder: PlayViewAdapter.VideoViewHolder?, private val activity: PlayActivityV3) {

    fun run() {
        holder?.let {
            it.renderView.pause()
            it.renderView.pause()
        }
    }
}
