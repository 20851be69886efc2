/*
 * Casts the response data to ProductBean and hands it to the view model through
 * userInfo.postValue. The cast throws if the data is not a ProductBean.
 */
package com.lanneto.venus.ui.buy.pay

import com.lanneto.venus.bean.ProductBean
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.onVideoProductsSuccess(result: HttpResult<*>, viewModel: PayViewModel) {
    val data = result.data as ProductBean
    viewModel.userInfo.postValue(data)
}
