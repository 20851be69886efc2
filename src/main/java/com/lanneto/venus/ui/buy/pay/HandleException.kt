/*
 * Logs the exception message under a fixed prefix, posts null to orderInfo, then cancels the
 * coroutine this launch started, all on Dispatchers.Main.
 */
package com.lanneto.venus.ui.buy.pay

import com.lanneto.venus.ext.logErrorWithPrefix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 对请求异常的处理
 */
internal fun PayViewModel.handleException(scope: CoroutineScope, e: Exception) = scope.launch(Dispatchers.Main) {
    logErrorWithPrefix(e.message ?: "", "PayViewModel \u53d1\u751f\u9519\u8bef\uff1a")
    orderInfo.postValue(null)
    cancel(e.message ?: "")
}
