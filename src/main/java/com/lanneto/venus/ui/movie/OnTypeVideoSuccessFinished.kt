/*
 * A suspend CoroutineScope extension whose empty body makes each call a no-op.
 */
package com.lanneto.venus.ui.movie

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onTypeVideoSuccessFinished() {
}
