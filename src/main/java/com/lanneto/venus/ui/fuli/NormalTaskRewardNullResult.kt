/*
 * Posts a load error and unreceived task, then cancels this scope citing a missing result.
 */
package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

inline fun CoroutineScope.normalTaskRewardNullResult(model: FuLiViewModel) {
    model.loadError.postValue(true)
    model.taskReceived.postValue(false)
    cancel("result is null")
}
