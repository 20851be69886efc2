/*
 * Takes no arguments and leaves the receiving coroutine scope untouched when called.
 */
package com.lanneto.venus.ui.fuli.exchange

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.addFreeVipRewardCallApi1() {
    // No-op.
}
