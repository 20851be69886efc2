/*
 * Publishes the records of a SubscribeListBean result as a mutable history list.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getDataListHistoryCallApi6(result: HttpResult<*>, viewModel: MineViewModel) {
    // The cast throws if the data is null or is not a SubscribeListBean.
    val data = result.data as SubscribeListBean
    viewModel.dataListHistory.postValue(data.records.toMutableList())
}
