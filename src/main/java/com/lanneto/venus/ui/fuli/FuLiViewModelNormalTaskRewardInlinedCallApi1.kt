/*
 * Claims a task's gold reward: the request runs in the calling coroutine, while each UI step is
 * launched as its own main-thread job, with loading switched on first, switched off in finally,
 * and one outcome handler launched in between.
 */
package com.lanneto.venus.ui.fuli

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 普通奖励：领取金币奖励，各阶段回调在主线程执行
 */
internal suspend inline fun CoroutineScope.normalTaskRewardCallApi1(
    viewModel: FuLiViewModel,
    rewardId: Int
) {
    // This job is not awaited, so the request below starts at once.
    this@normalTaskRewardCallApi1.launch(Dispatchers.Main) {
        normalTaskRewardLoadingTrue(viewModel)
    }
    try {
        val result = viewModel.api.addGoldReward(rewardId.toString())
        // Each early return still runs finally, so loading is cleared.
        if (result == null) {
            this@normalTaskRewardCallApi1.launch(Dispatchers.Main) {
                normalTaskRewardNullResult(viewModel)
            }
            return
        }
        if (result.data == null) {
            this@normalTaskRewardCallApi1.launch(Dispatchers.Main) {
                normalTaskRewardNullData(viewModel)
            }
            return
        }
        this@normalTaskRewardCallApi1.launch(Dispatchers.Main) {
            normalTaskRewardResult(result, viewModel)
        }
    } catch (e: Exception) {
        // Also catches CancellationException, so a cancelled request reaches the error handler.
        e.printStackTrace()
        LogUtils.e(e.message)
        this@normalTaskRewardCallApi1.launch(Dispatchers.Main) {
            normalTaskRewardError(e, viewModel)
        }
    } finally {
        this@normalTaskRewardCallApi1.launch(Dispatchers.Main) {
            normalTaskRewardLoadingFalse(viewModel)
        }
    }
}
