package ext

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.lanneto.venus.ext.loadImage as loadUrl

fun ImageView.loadImage(url: String) = loadUrl(url)

fun loadMoreListener(block: () -> Unit) = OnLoadMoreListener { block() }

/**
 * Shows one page: page 1 replaces the list, later pages append; a page shorter than pageSize ends load-more.
 */
fun <T> BaseQuickAdapter<T, *>.setupRefresh(
    refreshLayout: SmartRefreshLayout, data: List<T>, listener: OnLoadMoreListener, page: Int, pageSize: Int
) {
    if (page == 1) setList(data) else addData(data)
    refreshLayout.finishRefresh()
    refreshLayout.setOnLoadMoreListener(listener)
    if (data.size < pageSize) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
}
