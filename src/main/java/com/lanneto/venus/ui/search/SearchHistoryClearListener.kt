/*
 * Handles a click by calling delSearchHistory on the given search activity's view model; the
 * clicked view itself is ignored.
 */
package com.lanneto.venus.ui.search

import android.view.View

class SearchHistoryClearListener(private val activity: SearchListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.delSearchHistory()
    }
}
