/*
 * Reports a failed request: posts a generic error event, then cancels the given scope with the
 * exception's message, or an empty string if there is none.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class SendVerifyCodeFailed(
    private val viewModel: CommonViewModel,
    private val exception: Exception,
) {
    suspend fun execute(scope: CoroutineScope) {
        exception.message
        viewModel.errorEvent.postValue(ViewEvent(Exception()))
        scope.cancel(exception.message ?: "")
    }
}
