/*
 * Cancels the receiving scope, giving a message, when the result's data is null.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.getPlayVideoV2Inlined4() {
    cancel("result.data is null")
}
