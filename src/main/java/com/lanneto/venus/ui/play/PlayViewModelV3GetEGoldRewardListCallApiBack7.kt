/*
 * Shows the exception's message as a toast, then cancels the receiving scope with that same text.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

//callApi_exception
suspend fun CoroutineScope.playViewModelV3GetEGoldRewardListCallApiBack7(e: Exception) {
    // A null message becomes an empty string, both here and in the cancel call.
    showToast("${e.message ?: ""}")
    cancel("${e.message ?: ""}")
}
