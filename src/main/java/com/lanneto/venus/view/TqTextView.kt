/*
 * Removes the elevation shadow of a text view while it is pressed, by zeroing translationZ on
 * touch-down and restoring the saved value on release or cancel.
 */
package com.lanneto.venus.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

 //点击时去除阴影
@SuppressLint("ClickableViewAccessibility")
class TqTextView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * translationZ saved at the last ACTION_DOWN, so that up or cancel can put it back.
     */
    private var translationZValue = 0f

    private val onTouchListener : View.OnTouchListener by lazy {
        View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    translationZValue = translationZ
                    v.translationZ = 0f
                }
                MotionEvent.ACTION_UP ->{
                    v.translationZ = translationZValue
                }
                MotionEvent.ACTION_CANCEL -> {
                    v.translationZ = translationZValue
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }

    init {
        setOnTouchListener(onTouchListener)
    }
}
