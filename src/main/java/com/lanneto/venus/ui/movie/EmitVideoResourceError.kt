/*
 * Logs the exception message, or an empty string when it has none, posts an all-null page state,
 * and cancels the receiver scope.
 */
package com.lanneto.venus.ui.movie

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun CoroutineScope.emitVideoResourceError(error: Exception, viewModel: MovieViewModel) {
    LogUtils.e(error.message ?: "")
    viewModel.pageState.postValue(Triple(null, null, null))
    cancel(error.message ?: "")
}
