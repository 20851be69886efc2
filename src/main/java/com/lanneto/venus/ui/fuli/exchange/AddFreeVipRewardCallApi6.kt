/*
 * Handles a free-VIP reward response: code 1 posts true, toasts success and refreshes the gold
 * reward; other codes post false and toast an error.
 */
package com.lanneto.venus.ui.fuli.exchange

import androidx.lifecycle.viewModelScope
import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ext.showSuccessToast
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.addFreeVipRewardCallApi6(result: HttpResult<*>, viewModel: VipExchangeViewModel) {
    // Throws if data is null or not a GoldRewardBean.
    val item = result.data as GoldRewardBean
    when (item.code) {
        1 -> {
            viewModel.addRewardResult.postValue(true)
            showSuccessToast(item.msg)
            // Runs in viewModelScope, so cancelling this receiver scope does not stop the refresh.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                QueryGoldRewardCallApi(viewModel).execute(this)
            }
        }
        else -> {
            viewModel.addRewardResult.postValue(false)
            showErrorToast(item.msg)
        }
    }
}
