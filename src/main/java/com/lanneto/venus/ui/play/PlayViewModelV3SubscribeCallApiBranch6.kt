/*
 * Posts the caller's subscribed flag to subscribeResult and, for an add action, counts a reward
 * task as executed.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.http.HttpResult
import com.lanneto.venus.utils.RewardConfigHelper
import kotlinx.coroutines.CoroutineScope

fun PlayViewModelV3.subscribeCallApiBranch6(
    result: HttpResult<*>,
    scope: CoroutineScope,
    subscribed: Boolean,
    action: String
) {
    result.data
    subscribeResult.postValue(subscribed)
    // Only the exact string "add" counts; any other action posts the flag without changing the
    // reward counter.
    if (action == "add") RewardConfigHelper.incrementTaskExecuted(10004)
}
