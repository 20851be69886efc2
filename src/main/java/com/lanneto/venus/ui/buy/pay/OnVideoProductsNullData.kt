/*
 * Cancels the receiving scope with a fixed reason saying the result data is null.
 */
package com.lanneto.venus.ui.buy.pay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CoroutineScope.onVideoProductsNullData() {
    //data为空
    cancel("result.data is null")
}
