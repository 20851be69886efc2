/*
 * Cancels the receiver scope, giving "result.data is null" as the cancellation message.
 */
package com.lanneto.venus.ui.mine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.juliangAppCallApi4(

) {
    val resultStr = "result.data is null"

    cancel(resultStr)
}
