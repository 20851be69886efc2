package com.lanneto.venus.ui.vertical.recommend

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls LinearLayoutManager with a null context, so orientation stays the default vertical.
 */
class VideoListLayoutManager protected constructor() : LinearLayoutManager(null) {

    private val attachStateListener = VideoListAttachStateListener()

    // Lay out extra pixels beyond the visible area
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        return 200
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        if (view != null) {
            // Registers the listener once per view, so child attach and detach events reach it.
            view.removeOnChildAttachStateChangeListener(attachStateListener)
            view.addOnChildAttachStateChangeListener(attachStateListener)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
        }
    }

}
