/*
 * Cancels the receiver scope, using the exception's message as the cancellation message.
 */
package com.lanneto.venus.ui.vertical

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.subscribeListStep8(e: Exception) {
  e.message
  cancel(e.message ?: "")
}
