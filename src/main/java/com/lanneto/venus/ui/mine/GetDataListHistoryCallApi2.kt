/*
 * Clears the history by posting an empty list, then cancels the receiver scope with the
 * null-result message, which stops its remaining coroutines.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.bean.SubscribeListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.getDataListHistoryCallApi2(viewModel: MineViewModel) {
    val dataListHistory = mutableListOf<SubscribeListBean.Record>()
    viewModel.dataListHistory.postValue(dataListHistory)
    this.cancel("result is null")
}
