/*
 * Handles a null API result by showing a toast and cancelling the receiving scope.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

//callApi_result_null
suspend fun CoroutineScope.playViewModelV3GetEGoldRewardListCallApiBack2() {
    showToast("result is null")
    // This cancels the receiver scope's job, which also stops its children.
    cancel("result is null")
}
