package com.lanneto.venus.ui.fuli.exchange

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.bean.VipExchangeBean
import com.lanneto.venus.ext.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Claims the free VIP reward of the item at [position] and reports every step on the main thread.
 */
suspend fun CoroutineScope.addFreeVipReward(
    viewModel: VipExchangeViewModel,
    list: MutableList<VipExchangeBean.ExchangeBean>,
    position: Int
) {
    launch(Dispatchers.Main) { }
    try {
        // A position outside the list throws here and is handled by the catch below, like a failed
        // request.
        val result = viewModel.api.addFreeVipReward(list[position].id)
        if (result == null) {
            launch(Dispatchers.Main) {
                showToast("result is null")
                cancel("result is null")
            }
            // Returning here means exchangeResult is never posted, so observers get no update on
            // this path.
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) {
                showToast("result.data is null")
                cancel("result.data is null")
            }
            return
        }
        launch(Dispatchers.Main) {
            viewModel.exchangeResult.postValue(result.data)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.c(e.message)
        launch(Dispatchers.Main) {
            // An exception without a message still shows a toast, but an empty one.
            showToast(e.message ?: "")
            cancel(e.message ?: "")
        }
    } finally {
        launch(Dispatchers.Main) { }
    }
}
