/*
 * Turns a reward response into a true or false outcome on the view model's receiveRewardResult,
 * reading the payload as a GoldRewardBean, and never cancels the scope.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope

class ReceiveWatchDramaRewardCallApi6(
    val result: HttpResult<*>,
    val viewModel: PlayViewModelV3,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws unless result.data is a non-null GoldRewardBean.
        val data = result.data as GoldRewardBean
        if (data.code == 1) {
            viewModel.receiveRewardResult.postValue(true)
        } else {
            // Any code other than 1 first shows the server's message, then picks the outcome from
            // its text.
            showToast(data.msg)
            // Today's limit already used up still counts as received
            if (data.msg.contains("\u4eca\u65e5\u6b21\u6570\u5df2\u7528\u5b8c")) {
                viewModel.receiveRewardResult.postValue(true)
            } else {
                // Every other failure message reports false.
                viewModel.receiveRewardResult.postValue(false)
            }
        }
    }
}
