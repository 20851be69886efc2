/*
 * Shows a "result is null" toast, then cancels the receiving scope with that same message.
 */
package com.lanneto.venus.ui.fuli.exchange

import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun CoroutineScope.addFreeVipRewardCallApi2() {
    showToast("result is null")
    cancel("result is null")
}
