/*
 * Handles a null user-info response by posting a blank error event and then cancelling the given
 * scope with that reason.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class GetUserInfoCallApi2(
    private val scope: CoroutineScope,
    private val viewModel: MineViewModel
) {
    fun run() {
        viewModel.errorEvent.postValue(ViewEvent(Exception()))
        scope.cancel("result is null")
    }
}
