/*
 * Provides a suspending invoke that accepts a coroutine scope and does nothing.
 */
package com.lanneto.venus.ui.vertical

import kotlinx.coroutines.CoroutineScope

internal class SwiperNoOp16 {
    suspend operator fun invoke(scope: CoroutineScope) {
    }
}
