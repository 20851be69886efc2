/*
 * Handles an exception thrown by the unlock request: logs its message, posts a failed empty
 * result, and cancels the scope, using an empty string when the message is null.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 单集解锁接口回调处理。
 */
class UnlockCallApiTask8(
    private val exception: Exception,
    private val viewModel: PlayViewModelV3
) {

    /**
     * 请求抛出异常。
     */
    fun run(scope: CoroutineScope) {
        LogUtils.e(exception.message ?: "")
        viewModel.eGoldRewardList.postValue(Pair(false, emptyList()))
        scope.cancel(exception.message ?: "")
    }

}
