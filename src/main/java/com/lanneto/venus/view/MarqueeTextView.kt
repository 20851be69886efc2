/*
 * A text view that always reports itself as focused, so marquee scrolling keeps running even when
 * another view holds input focus.
 */
package com.lanneto.venus.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {

    constructor(context: Context, attr: AttributeSet?, def: Int) : super(context, attr, def)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    // always report focus so the marquee keeps scrolling
    override fun isFocused(): Boolean {
        return true
    }
}
