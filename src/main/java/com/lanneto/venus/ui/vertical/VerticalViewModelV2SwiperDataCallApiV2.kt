/*
 * Runs two main-page service calls concurrently and hands the view model either both results as a
 * pair or a toast message. The loading flag is set first; the calls run in a nested coroutineScope
 * that returns once both awaits finish. Every view-model write happens in a child launched on
 * Dispatchers.Main, and the function completes only after those children do. The null checks are
 * ordered, so just the first failing one sets a toast.
 */
package com.lanneto.venus.ui.vertical

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun swiperDataCallApiV2(
    viewModel: VerticalViewModelV2
) = coroutineScope {

    launch(Dispatchers.Main) {
        viewModel.loadingEvent.value = (ViewEvent(true))
    }

    // Both start empty, so ifEmpty always picks the fixed text below.
    var request1ErrorMsg = ""
    var request2ErrorMsg = ""
    try {
        // result1 holds doMainPageRequest2's response and result2 holds doMainPageRequest1's; if
        // either call throws, the other is cancelled and the exception reaches the catch.
        val (result1, result2) = coroutineScope {
            val deferred1 = async {
                HttpUtil.instance.createService(MainService::class.java).doMainPageRequest2()
            }
            val deferred2 = async {
                HttpUtil.instance.createService(MainService::class.java).doMainPageRequest1()
            }
            Pair(deferred1.await(), deferred2.await())
        }
        if (result1 == null) {
            request1ErrorMsg =
                request1ErrorMsg.ifEmpty { "request1's result is null" }
            launch(Dispatchers.Main) {
                viewModel.toastData.value = (request1ErrorMsg)
            }
        } else if (result2 == null) {
            request2ErrorMsg =
                request2ErrorMsg.ifEmpty { "request2's result is null" }
            launch(Dispatchers.Main) {
                viewModel.toastData.value = (request2ErrorMsg)
            }
        } else if (result1.data == null) {
            request1ErrorMsg =
                request1ErrorMsg.ifEmpty { "request1's data is null" }
            launch(Dispatchers.Main) {
                viewModel.toastData.value =  (request1ErrorMsg)
            }
        } else if (result2.data == null) {
            request2ErrorMsg =
                request2ErrorMsg.ifEmpty { "request2's data is null" }
            launch(Dispatchers.Main) {
                viewModel.toastData.value = (request2ErrorMsg)
            }
        } else {
            launch(Dispatchers.Main) {
                viewModel.requestSuccessData.value = (
                        Pair(
                            result1, result2
                        )
                        )
            }
        }
    } catch (e: Exception) {
        // e.message can be null, and then null is what toastData receives.
        LogUtils.c(e.message)
        launch(Dispatchers.Main) {
            viewModel.toastData.value = (e.message)
        }
    } finally {
        // the completion callback is empty
        launch(Dispatchers.Main) {
        }
    }
}
