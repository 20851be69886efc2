/*
 * Handles an exception from the call by posting a generic error event and then cancelling the
 * scope, using the exception's message as the reason.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class GiftCodeCallApi8(
    private val scope: CoroutineScope,
    private val exception: Exception,
    private val viewModel: MineViewModel
) {
    fun run(){
        val errorMessage=exception.message
        viewModel.errorEvent.postValue(ViewEvent(Exception()))
        // A null message is replaced so that cancel gets a non-null String.
        scope.cancel(errorMessage ?: "")
    }
}
