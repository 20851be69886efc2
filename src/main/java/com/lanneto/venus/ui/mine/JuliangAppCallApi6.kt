/*
 * Reads result.data from the given HttpResult and returns without using it.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.juliangAppCallApi6(
    result: HttpResult<*>
) {
    result.data

}
