/*
 * Shows a "result.data is null" toast, then cancels the receiving scope with that same text as
 * cause.
 */
package com.lanneto.venus.ui.fuli.exchange

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun CoroutineScope.addFreeVipRewardCallApi4() {
    showToast("result.data is null")
    cancel("result.data is null")
}
