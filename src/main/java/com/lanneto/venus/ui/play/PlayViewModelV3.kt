package com.lanneto.venus.ui.play

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PlayViewModelV3 : TQBaseViewModel() {

    fun queryGoldReward() {
        viewModelScope.launch {

            // Not awaited, so this read runs alongside the request below rather than before it.
            launch(Dispatchers.Main){
                retryCount = goldTaskList.value?.eGoldReward ?: 0
            }

            try {
                val result = api.addGoldReward("0")
                if (result == null){
                    launch(Dispatchers.Main) {
                        showToast("result is null")
                        // Cancels only this child coroutine, whose scope is the receiver here,
                        // leaving the outer job running.
                        cancel("result is null")
                    }
                    // Exits the outer coroutine; the finally block still runs, and the toast child
                    // above still completes.
                    return@launch
                }
                if (result.data == null){
                    launch(Dispatchers.Main) {
                        showToast("result.data is null")
                        cancel("result.data is null")
                    }
                    return@launch
                }

                launch(Dispatchers.Main) {
                    (result.data as GoldRewardBean).run {
                       goldTaskList.postValue(data)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.c(e.message)
                launch(Dispatchers.Main) {
                    showToast(e.message ?: "")
                    cancel(e.message ?: "")
                }
            } finally {
                // completion step on the main thread has nothing to do
                launch(Dispatchers.Main) {}
            }

        }
    }
}
