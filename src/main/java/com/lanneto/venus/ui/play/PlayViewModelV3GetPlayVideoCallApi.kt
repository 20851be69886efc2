/*
 * Fetches play-video data and reports each outcome through coroutines launched on
 * Dispatchers.Main. If the result or its data is null, a hook cancels its own coroutine. Otherwise
 * the data is posted to pageState. Exceptions are logged and cancel a launched coroutine. The
 * finally block launches an after hook.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

suspend fun CoroutineScope.getPlayVideoCallApi(
    viewModelV3: PlayViewModelV3,
    category: Int,
    token: String
) {
    viewModelV3.run {
        launch(Dispatchers.Main) {
            getPlayVideoV2Inlined1()
        }
    }

    try {
        // The request runs in the caller's context. Only the follow-up steps switch to the main
        // dispatcher.
        val result = viewModelV3.api.getPlayVideo(
            viewModelV3.userId,
            category,
            token
        )

        if (result == null) {
            viewModelV3.run {
                launch(Dispatchers.Main) {
                    getPlayVideoV2Inlined2()
                }
            }
            return
        }

        if (result.data == null) {
            viewModelV3.run {
                launch(Dispatchers.Main) {
                    getPlayVideoV2Inlined4()
                }
            }
            return
        }

        viewModelV3.run {
            launch(Dispatchers.Main) {
                // The data is read again inside the launched lambda, so it is null-checked a
                // second time.
                result.data?.let {
                    pageState.postValue(it)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)

        viewModelV3.run {
            launch(Dispatchers.Main) {
                cancel(e.message ?: "")
            }
        }
    } finally {
        viewModelV3.run {
            launch(Dispatchers.Main) {
                getPlayVideoV2Inlined10()
            }
        }
    }
}
