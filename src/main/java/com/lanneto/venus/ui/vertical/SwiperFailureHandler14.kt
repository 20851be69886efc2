/*
 * Signals a load failure through loadFailed, then cancels the caller's scope with the exception's
 * message.
 */
package com.lanneto.venus.ui.vertical

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class SwiperFailureHandler14(
    private val exception: Exception,
    private val viewModel: VerticalViewModelV2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        exception.message
        viewModel.loadFailed.postValue("")
        // Falls back to "" when the exception has no message, because cancel needs a non-null
        // String.
        scope.cancel(exception.message ?: "")
    }

}
