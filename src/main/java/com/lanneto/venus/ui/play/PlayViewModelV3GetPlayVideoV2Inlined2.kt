/*
 * Cancels the receiving scope, giving a message, when the play-video result is null.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.getPlayVideoV2Inlined2() {
    cancel("result is null")
}
