/*
 * Logs a fixed null-data message under a prefix, posts null to orderInfo, then cancels its own
 * launched coroutine, all on Dispatchers.Main.
 */
package com.lanneto.venus.ui.buy.pay

import com.lanneto.venus.ext.logErrorWithPrefix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal fun PayViewModel.reportNullData(scope: CoroutineScope) = scope.launch(Dispatchers.Main) {
    logErrorWithPrefix("result.data is null", "PayViewModel \u53d1\u751f\u9519\u8bef\uff1a")
    orderInfo.postValue(null)
    cancel("result.data is null")
}
