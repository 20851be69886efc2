/*
 * Shows a toast and cancels the given scope when the free VIP list result has null data.
 */
package com.lanneto.venus.ui.fuli.exchange

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun onFreeVipListDataNull(scope: CoroutineScope) {
    showToast("result.data is null")
    scope.cancel("result.data is null")
}
