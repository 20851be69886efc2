package utils

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanneto.venus.ext.loadImage

fun ImageView.load(url: String) = loadImage(url)

/** The episode to show: at least the first. */
fun Int?.minEpisode(): Int = maxOf(this ?: 1, 1)

/** Item clicks, each at least interval ms after the last one taken. */
fun BaseQuickAdapter<*, *>.onItemClick(interval: Long, block: (View, Int) -> Unit) {
    var last = 0L
    setOnItemClickListener { _, view, position ->
        val now = System.currentTimeMillis()
        if (now - last >= interval) {
            last = now
            block(view, position)
        }
    }
}

/**
 * Shows one page: page 1 replaces the list, later pages append; the refresh ends, and an empty list
 * shows emptyView.
 */
fun <T> BaseQuickAdapter<T, *>.setListData(refreshLayout: SmartRefreshLayout, list: List<T>?, emptyView: View, page: Int) {
    if (page == 1) setList(list) else addData(list.orEmpty())
    refreshLayout.finishRefresh()
    if (data.isEmpty()) setEmptyView(emptyView)
}
