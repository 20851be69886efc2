package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * Hides loading by posting a false ViewEvent to viewModel.loadingEvent.
 */
suspend fun hideInviteDataFailure(viewModel: CommonViewModel) {
    viewModel.loadingEvent.postValue(ViewEvent(false))
}
