/*
 * Cancels the receiver scope and its children with the message "result is null".
 */
package com.lanneto.venus.ui.vertical

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.subscribeListStep2() {
  cancel("result is null")
}
