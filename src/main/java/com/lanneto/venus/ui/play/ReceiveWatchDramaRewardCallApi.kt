/*
 * Requests a gold reward for rewardId through viewModel.api and turns each outcome into its own
 * Main-dispatcher launch of a numbered handler: one before the request, then one each for a null
 * result, null data, success or an exception, and a final one on every path.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Claims a watch-drama reward; each outcome runs its piece on the Main dispatcher, which posts
 * receiveRewardResult.
 */
class ReceiveWatchDramaRewardCallApi(val rewardId:Int,val viewModel: PlayViewModelV3) {
    /**
     * 领取看剧奖励
     */
    suspend operator fun invoke(scope: CoroutineScope){
        // Launched but not awaited, so the request below starts without waiting for it; this
        // handler alone gets the launched coroutine's scope instead of the outer scope.
        scope.launch(Dispatchers.Main) {
            ReceiveWatchDramaRewardCallApi1()(this)
        }
        try {
            val result = viewModel.api.addGoldReward(rewardId.toString())
            if (result ==null){
                scope.launch(Dispatchers.Main) {
                    ReceiveWatchDramaRewardCallApi2(viewModel)(scope)
                }
                return
            }
            if (result.data==null){
                scope.launch(Dispatchers.Main) {
                    ReceiveWatchDramaRewardCallApi4(viewModel)(scope)
                }
                return

            }
            scope.launch(Dispatchers.Main) {
                ReceiveWatchDramaRewardCallApi6(result, viewModel)(scope)
            }
        }catch (e:Exception){
            e.printStackTrace()
            LogUtils.e(e.message)
            // Failures are not rethrown.
            scope.launch(Dispatchers.Main) {
                ReceiveWatchDramaRewardCallApi8(e, viewModel)(scope)
            }
        } finally {
            // Runs after every path, including both early returns above.
            scope.launch(Dispatchers.Main) {
                ReceiveWatchDramaRewardCallApi10()(scope)
            }
        }
    }
}
