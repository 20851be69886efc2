/*
 * Casts the result's data to PaymentData, logs it with a prefix and posts it to orderInfo from a
 * coroutine on Dispatchers.Main.
 */
package com.lanneto.venus.ui.buy.pay

import com.lanneto.venus.bean.PaymentData
import com.lanneto.venus.ext.logErrorWithPrefix
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 处理result中的数据
 */
internal fun PayViewModel.handleResult(scope: CoroutineScope, result: HttpResult<*>) = scope.launch(Dispatchers.Main) {
    // This cast throws if data is null or of another type.
    val paymentData = result.data as PaymentData
    logErrorWithPrefix(paymentData, "PayViewModel")
    orderInfo.postValue(paymentData)
}
