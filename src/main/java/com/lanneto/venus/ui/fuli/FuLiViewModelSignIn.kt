/*
 * Calls the gold-reward endpoint for a sign-in and passes the outcome to one of the sign-in UI
 * handlers, each launched on the main dispatcher. Loading starts before the request. A null
 * response, a response without data, a full result and a thrown exception each go to a different
 * handler, and the finally block always posts a loading stop.
 */
package com.lanneto.venus.ui.fuli

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.signInCallApi(
    viewModel: FuLiViewModel,
    findId: Int,
) {
    launch(Dispatchers.Main) {
        signInLoadingStart(viewModel)
    }
    try {
        val result: HttpResult<GoldRewardBean>? = viewModel.api.addGoldReward(findId.toString())
        if (result == null) {
            launch(Dispatchers.Main) {
                signInNullResult(viewModel)
            }
        } else if (result.data == null) {
            launch(Dispatchers.Main) {
                signInNoData(viewModel)
            }
        } else {
            launch(Dispatchers.Main) {
                signInResult(result, viewModel)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) {
            // On failure the error flag is raised and the task-list flag cleared before this
            // launched coroutine cancels itself with the exception message.
            viewModel.loadError.postValue(true)
            viewModel.taskListLive.postValue(false)
            cancel(e.message ?: "")
        }
    } finally {
        // Runs on success, empty result and failure alike, so loading is always cleared.
        launch(Dispatchers.Main) {
            signInLoadingStop(viewModel)
        }
    }
}
