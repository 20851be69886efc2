/*
 * Posts an empty history list, then cancels the receiver scope with a message for missing result
 * data.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.bean.SubscribeListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.getDataListHistoryCallApi4(viewModel: MineViewModel) {
    val dataListHistory = mutableListOf<SubscribeListBean.Record>()
    viewModel.dataListHistory.postValue(dataListHistory)
    this.cancel("result.data is null")
}
