/*
 * Posts (position, title, subtitle) as page state when the first VideoResourceBean in result.data
 * has mAppIsShow equal to 1; an empty list or any other value posts all nulls.
 */
package com.lanneto.venus.ui.movie

import com.lanneto.venus.bean.VideoResourceBean
import com.lanneto.venus.http.HttpResult

fun emitVideoResource(
    result: HttpResult<*>,
    viewModel: MovieViewModel,
    position: Int,
    title: String,
    subtitle: String
) {
    val list = result.data as List<VideoResourceBean>
    if (list.isNotEmpty() && list[0].mAppIsShow == 1) {
        viewModel.pageState.postValue(Triple(position, title, subtitle))
    } else {
        viewModel.pageState.postValue(Triple(null, null, null))
    }
}
