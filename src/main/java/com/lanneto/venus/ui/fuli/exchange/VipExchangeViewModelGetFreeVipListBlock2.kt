/*
 * Shows a toast and cancels the given scope when the free VIP list result is null.
 */
package com.lanneto.venus.ui.fuli.exchange

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun onFreeVipListResultNull(scope: CoroutineScope) {
    showToast("result is null")
    scope.cancel("result is null")
}
