/*
 * Handles a sign-in reply without data by flagging loadError, posting false to taskListLive, and
 * cancelling the receiver scope.
 */
package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.signInNoData(viewModel: FuLiViewModel) {
    viewModel.loadError.postValue(true)
    viewModel.taskListLive.postValue(false)
    cancel("result.data is null")
}
