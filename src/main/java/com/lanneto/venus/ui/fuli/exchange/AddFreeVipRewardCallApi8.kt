/*
 * Toasts the exception message, empty if null, then cancels this scope with it.
 */
package com.lanneto.venus.ui.fuli.exchange

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun CoroutineScope.addFreeVipRewardCallApi8(e: Exception) {
    showToast(e.message ?: "")
    cancel(e.message ?: "")
}
