/*
 * Casts the result's data to ShareBean and posts it to shareData; null or other types throw.
 */
package com.lanneto.venus.ui.vertical

import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.http.HttpResult

internal suspend fun getWxShareUrlLambda6(
    viewModel: VerticalViewModelV2, httpResult: HttpResult<*>
) {
    viewModel.shareData.postValue(httpResult.data as ShareBean)
}
