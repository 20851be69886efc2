package com.lanneto.venus.ui.mine.common

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each UI step is launched on Main in this scope. Notify steps are launched before their finish
 * steps, so they are queued first.
 */
suspend fun CoroutineScope.getInviteDataCallApi(viewModel: CommonViewModel) {
    launch(Dispatchers.Main) {
        showInviteDataLoading(viewModel)
    }
    try {
        val result = viewModel.apiService.getShareUrl()
        // A null result or null data ends the call with its own notify and finish pair, and never
        // reaches handleInviteData.
        if (result == null) {
            launch(Dispatchers.Main) {
               notifyInviteDataNull(viewModel)
            }
            launch(Dispatchers.Main) {
                finishInviteDataNull(viewModel)
            }
            return
        }

        if (result.data == null) {
            launch(Dispatchers.Main) {
                notifyInviteDataEmpty(viewModel)
            }
            launch(Dispatchers.Main) {
                finishInviteDataEmpty(viewModel)
            }
            return
        }

        launch(Dispatchers.Main) {
            handleInviteData(result, viewModel)
        }
        launch(Dispatchers.Main) {
            finishInviteData(viewModel)
        }

    } catch (e: Exception) {
        // Catching Exception first means the Throwable branch below only sees non-Exception
        // throwables.
        e.printStackTrace()
        LogUtils.c(e.message)
        launch(Dispatchers.Main) {
            reportInviteDataError(e, viewModel)
        }
        launch(Dispatchers.Main) {
            hideInviteDataFailure(viewModel)
        }
    } catch (e: Throwable) {
        // Non-Exception throwables still hide the loading state before propagating
        launch(Dispatchers.Main) {
            hideInviteDataAborted(viewModel)
        }
        throw e
    }
}
