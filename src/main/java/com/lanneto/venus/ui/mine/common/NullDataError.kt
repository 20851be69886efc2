/*
 * Posts an error event to the view model, then cancels the coroutine scope with a fixed reason
 * saying result data was null.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * error回调:结果data为null
 */
class NullDataError(
    private val scope: CoroutineScope,
    private val viewModel: CommonViewModel
) {
    fun execute() {
        viewModel.errorEvent.postValue(ViewEvent(Exception()))
        scope.cancel("result.data is null")
    }
}
