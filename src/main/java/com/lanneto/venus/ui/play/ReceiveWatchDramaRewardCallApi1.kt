/*
 * Does nothing when invoked: it ignores the scope and returns at once.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope

class ReceiveWatchDramaRewardCallApi1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
