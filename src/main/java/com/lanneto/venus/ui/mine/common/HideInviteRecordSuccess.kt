package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * Posts a false ViewEvent to viewModel.loadingEvent, ending the loading state.
 */
suspend fun hideInviteRecordSuccess(viewModel: CommonViewModel) {
    viewModel.loadingEvent.postValue(ViewEvent(false))
}
