/*
 * Asks the API for a gold reward of the given type and sends the outcome to one of several UI step
 * objects, each run in its own coroutine on the main dispatcher.
 */
package com.lanneto.venus.ui.fuli

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.receiveWatchDramaRewardCallApi(
    viewModel: FuLiViewModel,
    rewardType: Int
) {
    // Step1 is queued on Main, so the request below starts without waiting for it.
    launch(Dispatchers.Main) { ReceiveWatchDramaRewardStep1(viewModel)() }
    try {
        val result = viewModel.api.addGoldReward(rewardType.toString())
        // A null reply runs Step2; a reply with null data runs Step4 below; anything else runs
        // Step6.
        if (result == null) {
            launch(Dispatchers.Main) { ReceiveWatchDramaRewardStep2(this, viewModel)() }
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) { ReceiveWatchDramaRewardStep4(this, viewModel)() }
            return
        }
        launch(Dispatchers.Main) {
            ReceiveWatchDramaRewardStep6(
                result,
                viewModel
            )()
        }
        return
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        // Inside launch, the receiver is the new child coroutine, so the cancel in
        // rewardRequestFailed stops only that coroutine.
        launch(Dispatchers.Main) { rewardRequestFailed(e, viewModel) }
        return
    } finally {
        // Every path, including rethrown errors, ends the loading state
        launch(Dispatchers.Main) { rewardLoadingStop(viewModel) }
    }
}
