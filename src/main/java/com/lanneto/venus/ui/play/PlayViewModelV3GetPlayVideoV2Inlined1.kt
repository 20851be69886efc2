/*
 * A hook launched on the main dispatcher before the request. It does nothing.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getPlayVideoV2Inlined1() {
    // before, ignore
}
