/*
 * Posts an empty list to viewModel.inviteRecords and a generic error event, then cancels the
 * receiver scope so further work in it stops.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.reportInviteRecordEmpty(viewModel: CommonViewModel) {
    viewModel.inviteRecords.postValue(ArrayList())
    viewModel.errorEvent.postValue(ViewEvent(Exception()))
    // Cancels the scope this runs in
    cancel("result.data is null")
}
