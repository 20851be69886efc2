/*
 * Handles a response whose data is null by posting a generic error event and then cancelling the
 * supplied scope with that reason.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class GiftCodeCallApi4(
    private val scope: CoroutineScope,
    private val viewModel: MineViewModel
) {
    fun run(){
        viewModel.errorEvent.postValue(ViewEvent(Exception()))
        scope.cancel("result.data is null")
    }
}
