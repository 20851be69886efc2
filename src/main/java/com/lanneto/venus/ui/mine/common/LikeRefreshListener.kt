/*
 * Pull-to-refresh handler that, on each refresh, asks the given LikeFragment's view model to query
 * valid dramas again.
 */
package com.lanneto.venus.ui.mine.common

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LikeRefreshListener(val fragment: LikeFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.queryValidDramas()
    }
}
