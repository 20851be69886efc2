package com.lanneto.venus.ui.buy.pay

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend inline fun CoroutineScope.sendWxPayCallApi(viewModel: PayViewModel,requestId:Int) {
    // Each UI callback is launched on Main, while getPayInfo runs on whatever dispatcher the
    // calling scope uses.
    launch(Dispatchers.Main){sendWxPayStart(viewModel)}
    try {
        val res = viewModel.api.getPayInfo(requestId)
        if (res == null) {
            launch(Dispatchers.Main){sendWxPayNullResult(viewModel)}
        } else if (res.data == null) {
            launch(Dispatchers.Main){sendWxPayNoData(viewModel)}
        } else {
            launch(Dispatchers.Main){sendWxPayResult(res,viewModel)}
        }

    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.c(e.message)
        launch(Dispatchers.Main){sendWxPayError(e,viewModel)}
    } finally {
        // This runs on every path (result, null, no data or exception), so the loading indicator
        // is always cleared once the request ends.
        launch(Dispatchers.Main){viewModel.loadingEvent.postValue(ViewEvent(false))}
    }
}
