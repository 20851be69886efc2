/*
 * Handles a result whose data field is null by showing a toast, then cancelling the receiving
 * scope.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

//callApi_result_data_null
suspend fun CoroutineScope.playViewModelV3GetEGoldRewardListCallApiBack4() {
    showToast("result.data is null")
    // The cancellation message matches the toast text.
    cancel("result.data is null")
}
