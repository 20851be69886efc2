/*
 * Clears viewModel.inviteRecords with an empty list and posts a generic error event before
 * cancelling the receiver scope.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.reportInviteRecordNull(viewModel: CommonViewModel) {
    viewModel.inviteRecords.postValue(ArrayList())
    viewModel.errorEvent.postValue(ViewEvent(Exception()))
    // Cancels the scope this runs in
    cancel("result is null")
}
