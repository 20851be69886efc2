/*
 * Connects CustomFragmentV1's refresh layout to its view model. Both pull-to-refresh and load-more
 * call getIndexData with no page argument, so any paging happens inside the view model.
 */
package app.ui.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lanneto.venus.ui.movie.custom.CustomFragmentV1

class CustomFragmentRefreshListener(
    private val fragment: CustomFragmentV1
) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears an earlier no-more-data state so load-more can fire again after this refresh.
        fragment.binding.refreshLayout.setNoMoreData(false)
        fragment.viewModel.getIndexData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.getIndexData()
    }


}
