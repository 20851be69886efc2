/*
 * Listener that a RecyclerView calls as each child view is attached to or detached from the
 * window; both handlers have empty bodies.
 */
package com.lanneto.venus.ui.vertical.recommend

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VideoListAttachStateListener: RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewDetachedFromWindow(view: View) {
    }

    override fun onChildViewAttachedToWindow(view: View) {
    }
}
