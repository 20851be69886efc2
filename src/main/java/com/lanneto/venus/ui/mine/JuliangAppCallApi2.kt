/*
 * Cancels the receiver scope, giving "result is null" as the cancellation message.
 */
package com.lanneto.venus.ui.mine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.juliangAppCallApi2(

) {
    val resultStr = "result is null"

    cancel(resultStr)
}
