/*
 * Cancels the receiver scope with a message saying the result data was null.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.playVideoDataNull() {
    this.cancel("result.data is null")
}
