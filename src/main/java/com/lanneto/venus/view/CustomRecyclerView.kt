/*
 * A RecyclerView that can decline to intercept a move gesture. The gesture is declined when the
 * finger has moved up since ACTION_DOWN and isCanSlideDown is false; all other events go to the
 * normal interception.
 */
package com.lanneto.venus.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startY = 0f

    /**
     * 向下是否滑動。
     */
    var isCanSlideDown = true

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> startY = e.y

            MotionEvent.ACTION_MOVE -> {
                // A positive delta means the finger moved up, e.g. down at y=300, now at y=250
                // gives 50.
                val deltaY = startY - e.y
                if (deltaY > 0f && !isCanSlideDown) return false
            }

            else -> {}
        }

        return super.onInterceptTouchEvent(e)
    }
}
