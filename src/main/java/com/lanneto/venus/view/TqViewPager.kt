/*
 * A ViewPager whose swiping can be switched off: while isPagingEnabled is false, both touch
 * handlers return false, so drags are neither intercepted from children nor turned into page
 * changes.
 */
package com.lanneto.venus.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class TqViewPager @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ViewPager(context, attr) {

    var isPagingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isPagingEnabled) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isPagingEnabled) false else super.onTouchEvent(ev)
    }
}
