/*
 * Fetches the current user's unlock records through the view model's api and posts them as a
 * mutable list to unlockRecords when both the response and its data are non-null. Null results and
 * exceptions post nothing, and exceptions are also logged. Each outcome runs in a coroutine
 * launched on the main dispatcher of the caller's scope.
 */
package com.lanneto.venus.ui.buy.history

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UnlockRecordsCall(private val viewModel: BuyHistoryViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // start callback: nothing to do
        scope.launch(Dispatchers.Main) { }
        try {
            // Any exception thrown here, including by the later cast, skips the posting branches
            // and lands in the catch block.
            val result = viewModel.api.getUnlockRecords(UserManager.userId)
            if(result == null){
                scope.launch(Dispatchers.Main) {
                    cancel("result is null")
                }
            }else{
                if(result.data == null){
                    scope.launch(Dispatchers.Main) {
                        cancel("result.data is null")
                    }
                }else{
                    scope.launch(Dispatchers.Main) {
                        viewModel.unlockRecords.postValue(
                            (result.data as List<Any>).toMutableList()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.message)
            scope.launch(Dispatchers.Main) {
                cancel(e.message ?: "")
            }
        } finally {
            // completion callback: nothing to do
            scope.launch(Dispatchers.Main) { }
        }
    }
}
