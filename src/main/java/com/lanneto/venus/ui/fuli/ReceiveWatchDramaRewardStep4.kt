/*
 * Handles a result with null data by posting loadError true and watchDramaReceiveSuccess false.
 */
package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class ReceiveWatchDramaRewardStep4(
    private val scope: CoroutineScope,
    private val viewModel: FuLiViewModel,
) {

    operator fun invoke() {
        viewModel.loadError.postValue(true)
        viewModel.watchDramaReceiveSuccess.postValue(false)
        // Cancels the scope's job, so its children and later launches in it stop.
        scope.cancel("result.data is null")
        return
    }
}
