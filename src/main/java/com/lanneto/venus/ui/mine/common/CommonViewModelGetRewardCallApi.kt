/*
 * Sends a share key through api.saveUserShare and reports the outcome via loadingEvent,
 * inviteRewardResult, errorEvent and toasts. Each post runs in a child coroutine on
 * Dispatchers.Main, and the finally block posts loading false after both early returns and caught
 * exceptions.
 */
package com.lanneto.venus.ui.mine.common

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.CommonBean
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ext.showSuccessToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Posts inviteRewardResult true only when the server accepts the code (code 1), with the server's
 * message as a toast; every outcome is posted from Main-dispatched children of this coroutine.
 */
internal fun CommonViewModel.getReward(shareKey: String) {
    viewModelScope.launch {
        launch(Dispatchers.Main) {
            loadingEvent.postValue(ViewEvent(true))
        }

        try {
            val result = api.saveUserShare(shareKey)
            if (result == null) {
                launch(Dispatchers.Main) {
                    errorEvent.postValue(ViewEvent(Exception()))
                    // Cancels only this child coroutine, because its receiver is the child's own
                    // scope; the outer body returns separately on the following line.
                    cancel("result is null")
                }
                return@launch
            }
            // A response with no data counts as a rejected reward but raises no error event.
            if (result.data == null) {
                launch(Dispatchers.Main) {
                    inviteRewardResult.postValue(false)
                }
                return@launch
            }

            launch(Dispatchers.Main) {
                val data = result.data as CommonBean
                // For example, code 1 posts true with a success toast, and code 0 posts false with
                // an error toast.
                inviteRewardResult.postValue(data.code == 1)
                if (data.code == 1) {
                    showSuccessToast(data.msg)
                } else {
                    showErrorToast(data.msg)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.message)
            launch(Dispatchers.Main) {
                e.message
                inviteRewardResult.postValue(false)
                errorEvent.postValue(ViewEvent(Exception()))
                cancel(e.message ?: "")
            }
        } finally {
            // Loading ends on every path, including uncaught throwables
            launch(Dispatchers.Main) {
                loadingEvent.postValue(ViewEvent(false))
            }
        }
    }
}
