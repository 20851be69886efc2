/*
 * Swaps between two title bar layouts as the fragment's content scrolls. Once the vertical offset
 * passes the header content height, the scrolled layout replaces the top layout, and scrolling
 * back above that height reverses the swap.
 */
package app.fuli.listener

import android.view.View

import com.lanneto.venus.ui.fuli.FuLiFragment

class FuLiScrollListener(val fragment: FuLiFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The comparison is strict: with a header height of 300, scrollY 301 shows the scrolled
        // title but 300 does not.
        val showTitle = scrollY > fragment.binding.header.headerContent.height
        // Checking the current visibility first means the views change only when the threshold is
        // crossed, not on every scroll event.
        if (showTitle && fragment.binding.titleBar.scrolledLayout.visibility == View.GONE) {
            fragment.binding.titleBar.scrolledLayout.visibility = View.VISIBLE
            fragment.binding.titleBar.topLayout.visibility = View.GONE
        } else if (!showTitle && fragment.binding.titleBar.scrolledLayout.visibility == View.VISIBLE) {
            fragment.binding.titleBar.scrolledLayout.visibility = View.GONE
            fragment.binding.titleBar.topLayout.visibility = View.VISIBLE
        }
    }
}
