/*
 * Cancels the receiver scope with the exception's message as the cancellation reason, or an empty
 * string when the message is null.
 */
package com.lanneto.venus.ui.mine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.juliangAppCallApi8(
    exception: Exception
) {
    exception.message
    val resultStr = exception.message ?: ""

    cancel(resultStr)
}
