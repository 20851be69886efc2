package com.lanneto.venus.ui.fuli

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.CommonEvent
import com.lanneto.venus.bean.ResponseAddGoldBean
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * UI calls are launched on Main as children of this scope. The request itself runs on the caller's
 * dispatcher, so the results may arrive after the request returns.
 */
internal suspend fun CoroutineScope.signInCallApi(
    viewModel: FuLiViewModel,
    diamond: Int,
) {
    launch(Dispatchers.Main) {
        viewModel.showSignInLoading()
    }
    try {
        val result: HttpResult<ResponseAddGoldBean>? = viewModel.api.addGoldReward(diamond.toString())
        if (result == null) {
            launch(Dispatchers.Main) {
                viewModel.showSignInNullResult()
            }
        } else if (result.data == null) {
            launch(Dispatchers.Main) {
                viewModel.showSignInEmptyData()
            }
        } else {
            launch(Dispatchers.Main) {
                viewModel.showSignInResult(result)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.c(e.message)
        launch(Dispatchers.Main) {
            viewModel.loadError.postValue(true)
            viewModel.taskListLive.postValue(false)
            cancel(e.message ?: "")
        }
    } finally {
        // Runs on success, empty result and failure alike, so loading is always cleared, even when
        // showSignInLoading never turned it on.
        launch(Dispatchers.Main) {
            viewModel.loadingEvent.postValue(ViewEvent(false))
        }
    }
}

private fun FuLiViewModel.showSignInLoading(){
    // The loading indicator is shown only when no check-in popup is open and showCheckInNew is
    // set.
    if (checkInPopup == null && showCheckInNew) {
        loadingEvent.postValue(ViewEvent(true))
    }
}
private fun FuLiViewModel.showSignInNullResult(){
    ToastUtils.showShort("checkInAddGold response null")
}
private fun FuLiViewModel.showSignInEmptyData(){
    ToastUtils.showShort("checkInAddGold response null")
}
private fun FuLiViewModel.showSignInResult(result: HttpResult<ResponseAddGoldBean>) {
    // The caller has already checked that data is not null, so the default bean is only a guard.
    val addGoldBean = result.data ?: ResponseAddGoldBean()
    showSignInResult(addGoldBean, diamond)
    checkInDayNum = addGoldBean.continueLoginDays
    EventBus.getDefault()
        .post(CommonEvent(CommonEvent.EVENT_CODE_TODAY_CHECK_IN_DIAMOND_NUM_UPDATE, true))
    queryGoldReward()
}
