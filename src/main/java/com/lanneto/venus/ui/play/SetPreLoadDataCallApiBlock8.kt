/*
 * Cancels the given scope, using the stored exception's message as the cancellation reason when
 * one exists.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SetPreLoadDataCallApiBlock8(val scope:CoroutineScope,val exception: Exception)  {
    /**
     * 加载失败
     */
    suspend operator fun invoke(){
        scope.cancel(exception.message?:"")
    }
}
