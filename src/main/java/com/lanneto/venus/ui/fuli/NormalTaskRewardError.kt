/*
 * Posts a load error and unreceived task, then cancels this scope with the exception's message.
 */
package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

inline fun CoroutineScope.normalTaskRewardError(
    e: Exception,
    model: FuLiViewModel
) {
    e.message
    model.loadError.postValue(true)
    model.taskReceived.postValue(false)
    cancel(e.message ?: "")
}
