/*
 * Cancels the receiver scope with a message saying the whole result was null.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.playVideoResultNull() {
    this.cancel("result is null")
}
