/*
 * Scrolls rlMovie to the position after currentPosition through myScrollToPosition.
 */
package com.lanneto.venus.ui.play

class PageSelectedScroller(private val activity: PlayActivityV3) {

    fun run() {
        activity.layoutManager.myScrollToPosition(activity.binding.rlMovie, activity.currentPosition + 1, activity.currentPosition)
    }
}
