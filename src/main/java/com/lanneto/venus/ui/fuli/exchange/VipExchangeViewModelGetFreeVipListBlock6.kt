/*
 * Casts the response data to VipExchangeBean and posts a new mutable copy of its inner list to
 * queryResult.
 */
package com.lanneto.venus.ui.fuli.exchange

import com.lanneto.venus.bean.VipExchangeBean
import com.lanneto.venus.http.HttpResult

suspend fun onFreeVipListSuccess(result: HttpResult<*>, viewModel: VipExchangeViewModel) {
    val data = result.data as VipExchangeBean
    viewModel.queryResult.postValue(data.data.toMutableList())
}
