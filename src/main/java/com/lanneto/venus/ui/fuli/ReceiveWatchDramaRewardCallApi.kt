package com.lanneto.venus.ui.fuli

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each outcome is posted from its own Main-thread child launch, so the UI updates may run after
 * this function has returned.
 */
internal suspend fun CoroutineScope.receiveWatchDramaRewardCallApi(
    viewModel: FuLiViewModel,
    rewardType: Int
) {
    launch(Dispatchers.Main) { rewardLoadingStart(viewModel) }
    try {
        // The reward type is sent as its decimal text, so 3 becomes "3".
        val result = viewModel.api.addGoldReward(rewardType.toString())
        // A null result and null data each get their own handler; finally still stops loading.
        if (result == null) {
            launch(Dispatchers.Main) { rewardNullResult(viewModel) }
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) { rewardNoData(viewModel) }
            return
        }
        launch(Dispatchers.Main) {
            rewardResult(
                result,
                viewModel
            )
        }
        return
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.c(e.message)
        launch(Dispatchers.Main) { rewardRequestFailed(e, viewModel) }
        return
    } finally {
        // Every path, including rethrown errors, ends the loading state
        launch(Dispatchers.Main) { rewardLoadingStop(viewModel) }
    }
}
