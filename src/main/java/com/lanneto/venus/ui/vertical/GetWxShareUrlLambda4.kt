/*
 * Posts a message about null result data to toastData, then cancels the receiver scope with the
 * same text.
 */
package com.lanneto.venus.ui.vertical

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.getWxShareUrlLambda4(
    viewModel: VerticalViewModelV2
) {
    viewModel.toastData.postValue("result.data is null")
    cancel("result.data is null")
}
