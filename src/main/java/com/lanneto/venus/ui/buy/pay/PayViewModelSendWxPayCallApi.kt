/*
 * Fetches pay info for one request id through the view model. Loading is shown first. Then a null
 * response, a response without data, a usable result or a thrown exception each get their own
 * report call, followed by a matching hide-loading call.
 */
package com.lanneto.venus.ui.buy.pay

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.sendWxPayCallApi(viewModel: PayViewModel,requestId:Int) {
    viewModel.showLoading(this)
    try {
        val res = viewModel.api.getPayInfo(requestId)
        if (res == null) {
            viewModel.reportNullResult(this)
            viewModel.hideLoadingAfterNullResult(this)
        } else if (res.data == null) {
            viewModel.reportNullData(this)
            viewModel.hideLoadingAfterNullData(this)
        } else {
            viewModel.handleResult(this, res)
            viewModel.hideLoadingAfterResult(this)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        viewModel.handleException(this, e)
        viewModel.hideLoadingAfterError(this)
    } finally {
        // Runs on every path, so loadingEvent is posted false on the main thread even after an
        // exception.
        launch(Dispatchers.Main){viewModel.loadingEvent.postValue(ViewEvent(false))}
    }
}
