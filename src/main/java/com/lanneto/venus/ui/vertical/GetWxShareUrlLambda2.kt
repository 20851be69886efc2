/*
 * Posts a null-result message to toastData, then cancels the receiver scope with that same
 * message.
 */
package com.lanneto.venus.ui.vertical

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.getWxShareUrlLambda2(
    viewModel: VerticalViewModelV2
) {
    viewModel.toastData.postValue("result is null")
    cancel("result is null")
}
