/*
 * Handles a failed call by showing the exception's message, posting false to receiveRewardResult
 * and cancelling the given scope with that message as the reason.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ReceiveWatchDramaRewardCallApi8(val error: Exception,val viewModel: PlayViewModelV3) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showToast(error.message ?: "")
        viewModel.receiveRewardResult.postValue(false)
        scope.cancel(error.message ?: "")
    }
}
