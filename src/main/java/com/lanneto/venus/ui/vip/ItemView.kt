/*
 * A settings row that inflates its own layout into this LinearLayout and sets it up entirely in
 * init from XML attributes. It fills an icon, a title and a value text, and shows or hides the
 * divider line and the arrow. There are no setters, so the row cannot be changed after
 * construction except through the child views.
 */
package com.lanneto.venus.ui.vip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanneto.venus.R

class ItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are assigned in init right after inflation, and reading one before that would throw.
     */
    private lateinit var icon: ImageView
    private lateinit var arrow: ImageView
    private lateinit var title: TextView
    private lateinit var text: TextView
    private lateinit var line: View

    private var showLine: Boolean = false
    private var showText: Boolean = false
    private var showArrow: Boolean = false

    init {
        // Layout holding item_icon, item_arrow, item_title, item_text and item_line
        LayoutInflater.from(context).inflate(2131558541, this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView)
        // Attribute indices within R.styleable.ItemView
        showLine = typeArray.getBoolean(4, true)
        showText = typeArray.getBoolean(6, true)
        showArrow = typeArray.getBoolean(5, true)
        icon = findViewById(R.id.item_icon)
        arrow = findViewById(R.id.item_arrow)
        title = findViewById(R.id.item_title)
        text = findViewById(R.id.item_text)
        line = findViewById(R.id.item_line)
        // A missing drawable or text attribute yields null, which leaves the icon or label empty,
        // and a missing color falls back to black.
        icon.setImageDrawable(typeArray.getDrawable(0))
        title.text = typeArray.getText(1)
        text.text = typeArray.getText(2)
        text.setTextColor(typeArray.getColor(3, Color.BLACK))
        // A hidden text or line uses INVISIBLE, so it keeps its space, while a hidden arrow uses
        // GONE and gives up its width.
        text.visibility = if (showText) VISIBLE else INVISIBLE
        line.visibility = if (showLine) VISIBLE else INVISIBLE
        arrow.visibility = if (showArrow) VISIBLE else GONE
        // This must come after the last typeArray read, because the array cannot be used once it
        // is recycled.
        typeArray.recycle()
    }
}
