package com.lanneto.venus.ui.mine.common

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Posts rewardResult true only when the response carries data; every outcome is posted from
 * Main-dispatched children of this coroutine.
 */
internal fun CommonViewModel.getReward(shareKey: String) {
    viewModelScope.launch {
        launch(Dispatchers.Main) {
            loadingEvent.postValue(ViewEvent(true))
        }

        try {
            val result = api.saveUserShare(shareKey)
            // A null response posts only an error and no reward result, while a response without
            // data counts as a failed reward.
            if (result == null) {
                launch(Dispatchers.Main) {
                    errorEvent.postValue(ViewEvent(Exception()))
                    cancel("result is null")
                }
                return@launch
            }
            if (result.data == null) {
                launch(Dispatchers.Main) {
                    rewardResult.postValue(false)
                }
                return@launch
            }

            launch(Dispatchers.Main) {
                rewardResult.postValue(true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.c(e.message)
            // Failures post both a false result and an error.
            launch(Dispatchers.Main) {
                e.message
                rewardResult.postValue(false)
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
