/*
 * Calls getWxShareUrl on the view model's api with shareArg and hands each outcome to a handler
 * launched on Dispatchers.Main in the receiver scope. One handler is queued before the request and
 * one of three runs after it, depending on the response. Any exception is logged and its message
 * is posted to toastData.
 */
package com.lanneto.venus.ui.vertical

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

suspend fun CoroutineScope.getWxShareUrlCallApi(
    viewModel: VerticalViewModelV2,
    shareArg: Int,
) {
    // This is only queued, not awaited, so it can run while the request is still in flight.
    launch(Dispatchers.Main) {
        getWxShareUrlLambda1(viewModel)
    }

    try {
        val result = viewModel.api.getWxShareUrl(shareArg)
        // A null response and a null data field go to separate handlers; only non-null data
        // reaches the share-bean post.
        when {
            result == null -> {
                launch(Dispatchers.Main) {
                    getWxShareUrlLambda2(viewModel)
                }
            }

            result.data == null -> {
                launch(Dispatchers.Main) {
                    getWxShareUrlLambda4(viewModel)
                }
            }

            else -> {
                launch(Dispatchers.Main) {
                    getWxShareUrlLambda6(viewModel, result)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) {
            // A null exception message posts an empty string. The cancel call then ends only the
            // coroutine launched here, not the receiver scope.
            viewModel.toastData.postValue(e.message ?: "")
            cancel(e.message ?: "")
        }
    } finally {
        // Default completion callback does nothing
        launch(Dispatchers.Main) {
        }
    }
}
