/*
 * Turns the reward result into a true or false value on watchDramaReceiveSuccess.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.http.HttpResult

internal class ReceiveWatchDramaRewardStep6(
    private val result: HttpResult<*>,
    private val viewModel: FuLiViewModel,
) {

    operator fun invoke() {
        // The cast throws if data is null or is not a GoldRewardBean.
        val data = result.data as GoldRewardBean
        // Code 1 posts true with no toast.
        if (data.code == 1) {
            viewModel.watchDramaReceiveSuccess.postValue(true)
        } else {
            // Any other code shows msg as a toast; a msg holding the given phrase still posts
            // true, and every other msg posts false.
            data.msg.showToast()
            if (data.msg.contains("今日次数已用完")) {
                viewModel.watchDramaReceiveSuccess.postValue(true)
            } else {
                viewModel.watchDramaReceiveSuccess.postValue(false)
            }
        }
    }
}
