/*
 * Reports a failed gold query as a load error and cancels the scope.
 */
package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 查询金币奖励：请求异常
 */
internal inline fun CoroutineScope.queryGoldRewardFailed(
    it: Exception,
    viewModel: FuLiViewModel
) {
    it.message
    viewModel.loadError.postValue(true)
    // A null message falls back to an empty one.
    this.cancel(message = it.message ?: "")
}
