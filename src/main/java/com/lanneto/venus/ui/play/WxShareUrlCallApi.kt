/*
 * Fetches a share URL for shareId through the view model's api and reports the outcome as child
 * coroutines on the main dispatcher of the receiver scope. Data in the response goes to shareData.
 * Missing data or a thrown exception shows an error toast and clears the loading event. A null
 * response goes to wxShareUrlResultNull.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.ext.showErrorToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

suspend fun CoroutineScope.wxShareUrlCallApi(viewModel: PlayViewModelV3, shareId: Int) {
    // wxShareUrlSuccess is launched before the request is made, not after it succeeds.
    launch(Dispatchers.Main) {
        viewModel.wxShareUrlSuccess()
    }

    try {
        val result = viewModel.api.getWxShareUrl(shareId)
        if (result != null) {
            if (result.data != null) {
                val shareBean: ShareBean = result.data!!

                // Only a non-null data field reaches shareData.
                launch(Dispatchers.Main) { viewModel.shareData.postValue(shareBean) }
            } else {
                launch(Dispatchers.Main) {
                    showErrorToast("${Utils.getApp().getString(R.string.str_get_failed)}：result.data is null")
                    viewModel.loadingEvent.postValue(ViewEvent(false))
                    // Inside launch, cancel acts on this child coroutine, which has already shown
                    // the toast and posted the loading event.
                    cancel("result.data is null")
                }
            }
        } else {
            launch(Dispatchers.Main) {
                viewModel.wxShareUrlResultNull(this)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) {
            showErrorToast(Utils.getApp().getString(R.string.str_get_failed) + "：${e.message ?: ""}")
            viewModel.loadingEvent.postValue(ViewEvent(false))
            cancel(e.message ?: "")
        }
    } finally {
        // wxShareUrlDone is launched on every path, after whichever branch block was launched
        // above.
        launch(Dispatchers.Main) {
            viewModel.wxShareUrlDone()
        }
    }
}
