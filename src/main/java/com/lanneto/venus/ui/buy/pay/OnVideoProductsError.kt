/*
 * Cancels the receiving scope, using the exception's message as the cancellation reason.
 */
package com.lanneto.venus.ui.buy.pay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.onVideoProductsError(e: Throwable) {
    e.message
    cancel(e.message?:"")
}
