package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Claims a watch-drama reward, then reports the outcome by cancelling the given scope from the
 * Main dispatcher.
 */
class ReceiveWatchDramaRewardCallApi(val rewardId:Int,val viewModel: PlayViewModelV3) {
    /**
     * 领取看剧奖励
     */
    suspend operator fun invoke(scope: CoroutineScope){
        scope.launch(Dispatchers.Main) {
        }
        try {
            // The reward id is sent as its decimal string.
            val result = viewModel.api.addGoldReward(rewardId.toString())
            // Every path ends by cancelling scope, success included, so the cancel message is the
            // only result a caller gets.
            if (result ==null){
                scope.launch(Dispatchers.Main) {
                    scope.cancel("result is null")
                }
                return
            }
            if (result.data==null){
                scope.launch(Dispatchers.Main) {
                    scope.cancel("result.data is null")
                }
                return

            }
            scope.launch(Dispatchers.Main) {
                scope.cancel(result.data)
            }
        }catch (e:Exception){
            e.printStackTrace()
            LogUtils.c(e.message)
            // Failures are not rethrown; a null exception message becomes an empty cancel message.
            scope.launch(Dispatchers.Main) {
                scope.cancel(e.message?:"")
            }
        } finally {
            scope.launch(Dispatchers.Main) {
            }
        }
    }
}
