package com.lanneto.venus.ui.movie

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Posts the message to typeVideoError, then cancels the receiver scope; coroutines launched on it
 * afterwards never run their body.
 */
internal fun CoroutineScope.onTypeVideoResultNull(viewModel: MovieViewModel,) {
    LogUtils.e("result is null")
    viewModel.typeVideoError.postValue("result is null")
    cancel("result is null")
}
