/*
 * An extension on a coroutine scope whose body is empty, so calling it does nothing.
 */
package com.lanneto.venus.ui.buy.pay

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.onVideoProductsNullResultDone() {
}
