/*
 * Requests a free VIP gold reward through the view model's api and reports back to the view model
 * on the main thread. execute posts goldRewardStart, suspends on addFreeVipReward(0), and posts
 * goldRewardSuccess only when both the response and its data are non-null; exceptions are printed
 * and logged.
 */
package com.lanneto.venus.ui.fuli.exchange

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QueryGoldRewardCallApi(private val viewModel: VipExchangeViewModel) {
    suspend fun execute(lifecycleScope: CoroutineScope) {
        // The start callback is launched, not awaited, so it may run after the request has begun.
        lifecycleScope.launch(Dispatchers.Main) { viewModel.goldRewardStart() }
        try {
            // Runs on whatever dispatcher called execute, not on Main.
            val res = viewModel.api.addFreeVipReward(0)
            if (res == null) {
                // No handler for a missing result
                lifecycleScope.launch(Dispatchers.Main) { }
                return
            }

            val data = res.data
            if (data == null) {
                // No handler for a result without data
                lifecycleScope.launch(Dispatchers.Main) { }
                return
            }

            lifecycleScope.launch(Dispatchers.Main) { viewModel.goldRewardSuccess(data) }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.message)

            // No handler for the error
            lifecycleScope.launch(Dispatchers.Main) { }
        } finally {
            // No handler for completion
            lifecycleScope.launch(Dispatchers.Main) { }
        }
    }
}
