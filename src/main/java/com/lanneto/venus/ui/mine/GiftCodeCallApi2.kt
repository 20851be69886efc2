/*
 * Handles a null API response by posting a generic error event to the view model and then
 * cancelling the supplied scope.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class GiftCodeCallApi2(
    private val scope: CoroutineScope,
    private val viewModel: MineViewModel
) {
    fun run(){
        viewModel.errorEvent.postValue(ViewEvent(Exception()))
        scope.cancel("result is null")
    }
}
