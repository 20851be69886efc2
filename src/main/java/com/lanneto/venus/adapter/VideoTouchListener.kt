/*
 * Handles touches on one video row: a press either calls resetOverlays, when the info group is
 * hidden, or records the press x and time and runs adapter.startJumpSpeedBoost in a coroutine on
 * Dispatchers.IO. Lifting or cancelling stops that coroutine, sets the player speed back to
 * UserManager.scale, hides the speed layout and turns scrolling back on. The value returned tells
 * Android whether the press has lasted longer than the holder's jumpDelay.
 */
package com.lanneto.venus.adapter

import android.view.MotionEvent
import android.view.View

import com.lanneto.venus.utils.UserManager

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoTouchListener(
    private val viewHolder: PlayViewAdapter.VideoViewHolder,
    private val adapter: PlayViewAdapter,
    private val position: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // When the info group is hidden, a press only calls resetOverlays; it does not
                // record a start time or launch a job.
                if (viewHolder.binding.groupVideoInfo.visibility == View.INVISIBLE) {
                    viewHolder.resetOverlays(viewHolder)
                } else {
                    viewHolder.apply {
                        scaleValue = event.x
                        viewingStartTime = System.currentTimeMillis()
                        // Cancels the job from any earlier press, so at most one job per holder
                        // runs.
                        hideJob?.cancel()
                        hideJob = CoroutineScope(Dispatchers.IO).launch {
                            adapter.startJumpSpeedBoost(viewHolder, this@VideoTouchListener.position)
                        }
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (System.currentTimeMillis() - viewHolder.viewingStartTime > viewHolder.jumpDelay) {
                    if (abs(event.x - viewHolder.scaleValue) > 0) {
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                viewHolder.hideJob?.cancel()
                System.currentTimeMillis()
                // Sets the player back to the speed stored in UserManager.scale.
                viewHolder.renderView.aliPlayer?.speed = UserManager.scale
                viewHolder.binding.layoutSpeed.speedPlayLayout.visibility = View.INVISIBLE
                adapter.pausableActivity?.setScrollEnabled(true)
            }
        }
        // The event is consumed only after jumpDelay has passed since the last press. For example,
        // with jumpDelay 500, a tap lifted after 200 ms returns false, so the view's own click
        // handling still runs.
        return System.currentTimeMillis() - viewHolder.viewingStartTime > viewHolder.jumpDelay
    }
}
