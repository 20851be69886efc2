/*
 * Cancels the given scope with the reason "result is null"; cancel throws if that scope has no
 * Job.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SetPreLoadDataCallApiBlock2(val scope:CoroutineScope)  {
    /**
     * 返回數據異常
     */
    suspend operator fun invoke(){
        scope.cancel("result is null")
    }
}
