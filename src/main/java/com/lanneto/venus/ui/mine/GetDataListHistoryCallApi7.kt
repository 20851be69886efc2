/*
 * An empty suspend CoroutineScope extension that performs no work.
 */
package com.lanneto.venus.ui.mine

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getDataListHistoryCallApi7() {
}
