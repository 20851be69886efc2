/*
 * Handles an unlock result whose data is null: logs the error, posts false with no episode ids,
 * then cancels the caller's scope.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 单集解锁接口回调处理。
 */
class UnlockCallApiTask4(private val viewModel: PlayViewModelV3) {

    /**
     * 接口结果的 data 为空。
     */
    fun run(scope: CoroutineScope) {
        LogUtils.e("result.data is null")
        viewModel.eGoldRewardList.postValue(Pair(false, emptyList()))
        scope.cancel("result.data is null")
    }


}
