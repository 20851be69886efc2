/*
 * Cancels the receiving scope with a fixed reason saying the result is null.
 */
package com.lanneto.venus.ui.buy.pay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.onVideoProductsNullResult() {
    //result为空
    cancel("result is null")
}
