/*
 * Runs the invite-record request in the caller's scope and sends each UI step to the main thread
 * as its own launched coroutine. Loading is shown first. The outcome is then sorted into a null
 * response, null data, success or a thrown error, and each case launches one step that reports the
 * outcome and another that hides loading.
 */
package com.lanneto.venus.ui.mine.common

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads the users this user invited; every outcome posts a list, an empty one when the request
 * fails.
 */
suspend fun CoroutineScope.inviteRecordCallApi(viewModel: CommonViewModel) {
    launch(Dispatchers.Main) {
        showInviteRecordLoading(viewModel)
    }
    try {
        val result = viewModel.api.getUserShare(UserManager.userId)
        if (result == null) {
            launch(Dispatchers.Main) {
                reportInviteRecordNull(viewModel)
            }
            launch(Dispatchers.Main) {
                hideInviteRecordNull(viewModel)
            }
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) {
                reportInviteRecordEmpty(viewModel)
            }
            launch(Dispatchers.Main) {
                hideInviteRecordEmpty(viewModel)
            }
            return
        }
        launch(Dispatchers.Main) {
            handleInviteRecord(result, viewModel)
        }
        launch(Dispatchers.Main) {
            hideInviteRecordSuccess(viewModel)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) {
            viewModel.inviteRecords.postValue(ArrayList())
            // Inside launch, cancel resolves to the launched coroutine's own scope, so it ends
            // only this block, after the empty list has been posted.
            cancel(e.message ?: "")
        }
        launch(Dispatchers.Main) {
            hideInviteRecordFailure(viewModel)
        }
    }
}
