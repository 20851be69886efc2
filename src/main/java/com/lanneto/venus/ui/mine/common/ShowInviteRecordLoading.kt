/*
 * Starts loading by posting a true ViewEvent to viewModel.loadingEvent.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

suspend fun showInviteRecordLoading(viewModel: CommonViewModel) {
    viewModel.loadingEvent.postValue(ViewEvent(true))
}
