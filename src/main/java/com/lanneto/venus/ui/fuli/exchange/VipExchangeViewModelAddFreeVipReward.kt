package com.lanneto.venus.ui.fuli.exchange

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.bean.VipExchangeBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Claims the free VIP reward of the item at [position] and reports every step on the main thread.
 */
suspend fun CoroutineScope.addFreeVipReward(
    viewModel: VipExchangeViewModel,
    list: MutableList<VipExchangeBean.ExchangeBean>,
    position: Int
) {
    launch(Dispatchers.Main) { addFreeVipRewardCallApi1() }
    try {
        // A position outside the list throws here and is handled by the catch below, like a failed
        // request.
        val result = viewModel.api.addFreeVipReward(list[position].id)
        if (result == null) {
            launch(Dispatchers.Main) { addFreeVipRewardCallApi2() }
            // Returning here means addRewardResult is never posted, so observers get no update on
            // this path.
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) { addFreeVipRewardCallApi4() }
            return
        }
        launch(Dispatchers.Main) {
            addFreeVipRewardCallApi6(result, viewModel)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        // An exception without a message still shows a toast, but an empty one.
        launch(Dispatchers.Main) { addFreeVipRewardCallApi8(e) }
    } finally {
        launch(Dispatchers.Main) { addFreeVipRewardCallApi10() }
    }
}
