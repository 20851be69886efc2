/*
 * Reports a load failure with an empty message, then cancels the receiver scope with the given
 * message.
 */
package com.lanneto.venus.ui.vertical

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

private fun CoroutineScope.resetSwiperUrl(
    viewModel: VerticalViewModelV2,
    message: String
) {
    viewModel.loadFailed.postValue("")
    cancel(message)
}
