/*
 * Handles a missing result by showing a toast, posting false to the view model's
 * receiveRewardResult and then cancelling the given scope.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ReceiveWatchDramaRewardCallApi2(val viewModel: PlayViewModelV3) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showToast("result is null")
        viewModel.receiveRewardResult.postValue(false)
        scope.cancel("result is null")
    }
}
