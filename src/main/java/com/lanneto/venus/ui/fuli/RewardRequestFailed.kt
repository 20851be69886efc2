/*
 * Reports a failed reward request by setting loadError and clearing watchDramaReceiveSuccess.
 */
package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.rewardRequestFailed(
    it: Exception,
    viewModel: FuLiViewModel
) {
    it.message
    viewModel.loadError.postValue(true)
    viewModel.watchDramaReceiveSuccess.postValue(false)
    // Cancels the receiver scope, with an empty reason when the message is null.
    cancel(it.message ?: "")
}
