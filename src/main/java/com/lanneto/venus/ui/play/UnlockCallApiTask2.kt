/*
 * Handles a null API result for an unlock call: logs it, posts a failed empty reward result, then
 * cancels the given scope.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 单集解锁接口回调处理。
 */
class UnlockCallApiTask2(private val viewModel: PlayViewModelV3) {

    /**
     * 接口结果为空。
     */
    fun run(scope: CoroutineScope) {
        LogUtils.e("result is null")
        viewModel.eGoldRewardList.postValue(Pair(false, emptyList()))
        scope.cancel("result is null")
    }
    
}
