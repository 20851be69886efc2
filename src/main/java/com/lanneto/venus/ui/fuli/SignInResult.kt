/*
 * Reads a sign-in reply as a GoldRewardBean and posts to taskListLive whether the task counts as
 * done.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.http.HttpResult

internal fun signInResult(
    result: HttpResult<*>,
    viewModel: FuLiViewModel
) {
    // The cast throws if data is null or of another type, so callers must check data first.
    val rewardData = (result.data as GoldRewardBean)

    // Code 1 means done; any other code shows its message as a toast first.
    if (rewardData.code == 1) {
        viewModel.taskListLive.postValue(true)
    } else {
        showToast(rewardData.msg)
        // The daily limit being used up still counts as done
        if (rewardData.msg.contains("今日次数已用完")) {
            viewModel.taskListLive.postValue(true)
        } else {
            viewModel.taskListLive.postValue(false)
        }
    }
}
