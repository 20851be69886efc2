/*
 * Lays out tabs horizontally and reads an animation_duration attribute, default 0, to build the
 * TabAnimatorManager that animates selection. Selecting by view or by child id is forwarded to
 * that manager. A null context leaves the manager unset, so these calls do nothing.
 */
package com.lanneto.venus.view.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lanneto.venus.R

class TabContainer : LinearLayout {

    private var animationDuration: Float = 0f
    private var tabAnimatorManager: TabAnimatorManager? = null

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        context?.let {
            val obtainStyledAttributes =
                it.obtainStyledAttributes(attrs, R.styleable.TabContainer)
            obtainStyledAttributes?.let {
                animationDuration =
                    it.getFloat(R.styleable.TabContainer_animation_duration, 0f)
                // The float attribute is cut to whole milliseconds, e.g. 250.9 becomes 250.
                tabAnimatorManager = TabAnimatorManager(animationDuration.toLong())
                it.recycle()
            }
        }
    }

    fun selectTab(tab: TabView) {
        tabAnimatorManager?.onTabClick(tab)
    }

    fun selectWithId(id: Int) {
        // The id is looked up within this container's view hierarchy.
        tabAnimatorManager?.onTabClick(findViewById(id))
    }

    fun setDefaultSelectedItem(id: Int) {
        tabAnimatorManager?.setDefaultTab(findViewById(id))
    }
}
