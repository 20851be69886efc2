/*
 * Callable on any CoroutineScope; it neither launches work nor cancels the scope.
 */
package com.lanneto.venus.ui.fuli.exchange

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.addFreeVipRewardCallApi3() {
    // No-op.
}
