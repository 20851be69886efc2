/*
 * Handles a failed request by posting an empty history list and cancelling the receiver scope with
 * the exception message.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.bean.SubscribeListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.getDataListHistoryCallApi8(e: Exception, viewModel: MineViewModel) {
    // 处理访问失败的情况
    e.message
    val dataListHistory = mutableListOf<SubscribeListBean.Record>()
    viewModel.dataListHistory.postValue(dataListHistory)
    // The Elvis fallback covers exceptions that carry no message.
    this.cancel(e.message ?: "")
}
