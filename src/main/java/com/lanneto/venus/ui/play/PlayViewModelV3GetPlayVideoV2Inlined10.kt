/*
 * A hook launched from the finally block after the request. It does nothing.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getPlayVideoV2Inlined10() {
    // after, ignore
}
