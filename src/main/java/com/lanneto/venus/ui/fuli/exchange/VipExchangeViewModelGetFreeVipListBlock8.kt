/*
 * Shows the exception's message as a toast and cancels the given scope with it.
 */
package com.lanneto.venus.ui.fuli.exchange

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun onFreeVipListError(e: Exception, scope: CoroutineScope) {
    showToast(e.message ?: "")
    scope.cancel(e.message ?: "")
}
