/*
 * Handles a null watch-drama reward result by posting loadError true and watchDramaReceiveSuccess
 * false.
 */
package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class ReceiveWatchDramaRewardStep2(
    private val scope: CoroutineScope,
    private val viewModel: FuLiViewModel,
) {

    operator fun invoke() {
        viewModel.loadError.postValue(true)
        viewModel.watchDramaReceiveSuccess.postValue(false)
        // Cancelling the scope's job also cancels its children and anything later launched in it.
        scope.cancel("result is null")
        return
    }
}
