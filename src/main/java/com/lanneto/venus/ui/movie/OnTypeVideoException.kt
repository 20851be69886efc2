/*
 * Logs the exception message, or an empty string when it is null, posts it to typeVideoError, then
 * cancels the receiver scope.
 */
package com.lanneto.venus.ui.movie

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.onTypeVideoException(
    e: Exception,
    viewModel: MovieViewModel
) {
    val errorMsg = e.message ?: ""
    LogUtils.e(errorMsg)
    viewModel.typeVideoError.postValue(errorMsg)
    cancel(e.message ?: "")
}
