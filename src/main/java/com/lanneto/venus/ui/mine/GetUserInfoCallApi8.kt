/*
 * Handles an exception thrown by the user-info request: it posts a blank error event and cancels
 * the scope with the exception's message, or with an empty reason when there is none.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class GetUserInfoCallApi8(
    private val scope: CoroutineScope,
    private val exception: Exception,
    private val viewModel: MineViewModel
) {
    fun run() {
        viewModel.errorEvent.postValue(ViewEvent(Exception()))
        scope.cancel(exception.message ?: "")
    }
}
