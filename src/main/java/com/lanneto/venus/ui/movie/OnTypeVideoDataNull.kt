/*
 * Logs a null-data error, posts it to typeVideoError, then cancels the receiver scope with that
 * message.
 */
package com.lanneto.venus.ui.movie

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.onTypeVideoDataNull(
    viewModel: MovieViewModel
) {
    LogUtils.e("result.data is null")
    viewModel.typeVideoError.postValue("result.data is null")
    cancel("result.data is null")
}
