/*
 * Handles a gold query whose result data is null.
 */
package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 查询金币奖励：结果数据为空
 */
internal inline fun CoroutineScope.queryGoldRewardDataNull(viewModel: FuLiViewModel) {
    viewModel.loadError.postValue(true)
    // Cancels the receiver scope's job as well.
    this.cancel(message = "result.data is null")
}
