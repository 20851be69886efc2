package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * Ends loading by posting a false ViewEvent to viewModel.loadingEvent.
 */
suspend fun hideInviteRecordFailure(viewModel: CommonViewModel) {
    viewModel.loadingEvent.postValue(ViewEvent(false))
}
