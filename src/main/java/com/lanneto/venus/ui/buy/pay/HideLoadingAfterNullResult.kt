/*
 * Posts ViewEvent(false) to loadingEvent from a new Dispatchers.Main coroutine started in the
 * given scope, turning loading off.
 */
package com.lanneto.venus.ui.buy.pay

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 隐藏加载框
 */
internal fun PayViewModel.hideLoadingAfterNullResult(scope: CoroutineScope) = scope.launch(Dispatchers.Main) {
    loadingEvent.postValue(ViewEvent(false))
}
