package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GetDataListHistoryCallApi(private val viewModel: MineViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
        }
        try {
            // A null response posts an error event and returns early, so observers get an error
            // instead of data.
            val result = viewModel.api.getSubscribeList(UserManager.userId) ?: run {
                scope.launch(Dispatchers.Main) {
                    viewModel.errorEvent.postValue(ViewEvent(Exception()))
                    cancel("result is null")
                }
                return
            }
            // Data is posted only when both the response and its data are non-null.
            if (result.data == null) {
                scope.launch(Dispatchers.Main) {
                    viewModel.errorEvent.postValue(ViewEvent(Exception()))
                    cancel("result.data is null")
                }
                return
            }
            scope.launch(Dispatchers.Main) {
                viewModel.userInfoData.postValue(result.data!!)
            }
        } catch (e: Exception) {
            // Exceptions from the request end here as an error event and are not rethrown to the
            // caller.
            reportException(scope, e)
        } finally {
            // Runs on every path, including after the early returns above
            scope.launch(Dispatchers.Main) {
            }
        }
    }

    private fun reportException(scope: CoroutineScope, e: Throwable) {
        e.printStackTrace()
        LogUtils.c(e.message)
        scope.launch(Dispatchers.Main) {
            e.message
            viewModel.errorEvent.postValue(ViewEvent(Exception()))
            cancel(e.message ?: "")
        }
    }
}
