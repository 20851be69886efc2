/*
 * Handles a response without data: posts a generic error event, then cancels the scope it is
 * given.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class SendVerifyCodeDataNull(private val viewModel: CommonViewModel) {
    suspend fun execute(scope: CoroutineScope) {
        viewModel.errorEvent.postValue(ViewEvent(Exception()))

        scope.cancel("result.data is null")
    }
}
