/*
 * Posts ViewEvent(true) to loadingEvent from a new Dispatchers.Main coroutine in the given scope.
 */
package com.lanneto.venus.ui.buy.pay

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun PayViewModel.showLoading(scope: CoroutineScope) = scope.launch(Dispatchers.Main) {
    loadingEvent.postValue(ViewEvent(true))
}
