/*
 * Drives paging for RecommendListActivity's refresh layout, keeping the page counter in the
 * activity and passing it to getTypeVideo.
 */
package app.ui.recommend

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lanneto.venus.R
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.ui.recommend.RecommendListActivity

class RecommendListRefreshListener(
    private val activity: RecommendListActivity
) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh restarts at page 1, so the next load-more asks for page 2.
        activity.page = 1
        activity.viewModel.getTypeVideo(activity.type.toString(), activity.page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A null value fails this check, so it is handled the same as having no more data.
        if (activity.viewModel.hasMoreData.value == true) {
            activity.page++
            activity.viewModel.getTypeVideo(activity.type.toString(), activity.page)
        } else {
            showToast(activity.getString(R.string.str_no_more_data))
            // Puts the layout in its no-more-data state after the toast.
            activity.binding.srlLayout.finishLoadMoreWithNoMoreData()
        }
    }


}
