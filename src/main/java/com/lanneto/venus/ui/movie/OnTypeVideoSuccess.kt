package com.lanneto.venus.ui.movie

import com.lanneto.venus.bean.TypeVideoBean
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.onTypeVideoSuccess(
    result: HttpResult<*>,
    viewModel: MovieViewModel,
    load: Boolean
) {
    // Throws if data is null or not a TypeVideoBean.
    val typeVideoBean = result.data as TypeVideoBean
    val currPage = typeVideoBean.current_page.toInt()
    val perPage = typeVideoBean.per_page.toInt()
    val total = typeVideoBean.total
    // More pages remain only while fetched count is below total. Example: page 2, 20 per page,
    // total 45 gives 40 < 45, so true.
    if (currPage * perPage >= total) {
        viewModel.hasMoreData.postValue(false)
    } else {
        viewModel.hasMoreData.postValue(true)
    }
    // Stored on the bean so typeVideoResult observers receive it.
    typeVideoBean.isLoad = load
    // An empty page goes to typeVideoError instead and leaves typeVideoResult unchanged.
    if (typeVideoBean.data.isNotEmpty()) {
        viewModel.typeVideoResult.postValue(typeVideoBean)
    } else {
        viewModel.typeVideoError.postValue("data is null")
    }

}
