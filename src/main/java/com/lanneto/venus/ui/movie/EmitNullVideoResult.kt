/*
 * Logs the null result, posts an all-null page state, then cancels the receiver scope with the
 * same message.
 */
package com.lanneto.venus.ui.movie

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun CoroutineScope.emitNullVideoResult(viewModel: MovieViewModel) {
    LogUtils.e("result is null")
    viewModel.pageState.postValue(Triple(null, null, null))
    cancel("result is null")
}
