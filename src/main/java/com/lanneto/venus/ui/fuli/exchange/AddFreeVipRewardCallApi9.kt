/*
 * An empty CoroutineScope extension: no toast, no cancellation, no launched job when called.
 */
package com.lanneto.venus.ui.fuli.exchange

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.addFreeVipRewardCallApi9() {
    // No-op.
}
