/*
 * Handles a null sign-in reply by flagging loadError, posting false to taskListLive, and
 * cancelling the receiver scope.
 */
package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.signInNullResult(viewModel: FuLiViewModel
) {
    viewModel.loadError.postValue(true)
    viewModel.taskListLive.postValue(false)
    cancel("result is null")
}
