/*
 * Posts an error event to the view model, then cancels the given coroutine scope with the
 * exception's message as reason.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * error回调:异常
 */
class ExceptionError(
    private val scope: CoroutineScope,
    private val error: Exception,
    private val viewModel: CommonViewModel
) {
    fun execute() {
        error.message
        viewModel.errorEvent.postValue(ViewEvent(Exception()))
        // A null message gives an empty cancel reason.
        scope.cancel(error.message ?: "")
    }
}
