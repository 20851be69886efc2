package com.lanneto.venus.ui.mine

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetDataListHistoryCallApi(private val viewModel: MineViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
        }
        try {
            // A null response posts an empty history and returns early.
            val result = viewModel.api.getSubscribeList(UserManager.userId) ?: run {
                scope.launch(Dispatchers.Main) {
                    getDataListHistoryCallApi2(viewModel)
                }
                return
            }
            // Data is posted only when both the response and its data are non-null.
            if (result.data == null) {
                scope.launch(Dispatchers.Main) {
                    getDataListHistoryCallApi4(viewModel)
                }
                return
            }
            scope.launch(Dispatchers.Main) {
                getDataListHistoryCallApi6(result, viewModel)
            }
        } catch (e: Exception) {
            // Exceptions from the request end here as an empty history and are not rethrown to the
            // caller.
            reportException(scope, e)
        } finally {
            // Runs on every path, including after the early returns above
            scope.launch(Dispatchers.Main) {
            }
        }
    }

    private fun reportException(scope: CoroutineScope, e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        scope.launch(Dispatchers.Main) {
            getDataListHistoryCallApi8(e, viewModel)
        }
    }
}
