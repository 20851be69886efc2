/*
 * Fetches the e-gold reward list through the view model's api and, when the response code is 1,
 * writes sign-in, watch-drama and normal-task settings into RewardConfigHelper. Status callbacks
 * run on the Main dispatcher: one before the request, one for a null result, one for null data,
 * one on an exception, and one from the finally block that runs on every path. eGoldTaskState is
 * set to true only when the today-play entry has a positive id and a non-empty find list.
 */
package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.bean.EGoldRewardResultBeanV3
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.http.HttpResult
import com.lanneto.venus.utils.RewardConfigHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.eGoldRewardListCallback(viewModel: PlayViewModelV3) {
    launch(Dispatchers.Main) { playViewModelV3GetEGoldRewardListCallApiBack1() }
    try {
        val result: HttpResult<EGoldRewardResultBeanV3?>? = viewModel.api.getEgoldRewardListV3()

        if (result == null) {
            launch(Dispatchers.Main) { playViewModelV3GetEGoldRewardListCallApiBack2() }
            // Returning from here still runs the finally block, so the completion callback is
            // launched after the null-result callback.
            return
        }
        if (result.data == null) {
            launch(Dispatchers.Main) { playViewModelV3GetEGoldRewardListCallApiBack4() }
            return
        } else {
            val d = result.data!!
            if (d.code == 1) {
                val data = d.data
                // Sign-in items are applied only when the entry has a positive id and at least one
                // find item; otherwise the stored sign-in settings stay as they are.
                if (data.videoSign.id > 0 && data.videoSign.find.size > 0) {
                    RewardConfigHelper.applyFindItemsToSignIn(data.videoSign.find)
                }
                if (data.videoTodayPlay.id > 0 && data.videoTodayPlay.find.size > 0) {
                    RewardConfigHelper.updateWatchDramaFromVideo(data.videoTodayPlay)
                    viewModel.eGoldTaskState.postValue(true)
                } else {
                    viewModel.eGoldTaskState.postValue(false)
                }
                val taskBean = RewardConfigHelper.normalRewardTask
                val tasks = taskBean.tasks
                // The stored list is cleared and then refilled, so a task whose id is 0 or less in
                // this response is dropped rather than kept from an earlier fetch.
                tasks.clear()
                if (data.videoWatchAd.id > 0) {
                    tasks.add(PlayViewModelV3.toNormalTask(viewModel, data.videoWatchAd))
                }
                if (data.videoCollect.id > 0) {
                    tasks.add(PlayViewModelV3.toNormalTask(viewModel, data.videoCollect))
                }
                if (data.videoShare.id > 0) {
                    tasks.add(PlayViewModelV3.toNormalTask(viewModel, data.videoShare))
                }
                taskBean.tasks = tasks
                RewardConfigHelper.saveNormalTask(taskBean)
                RewardConfigHelper.refreshNormalTasks()
            } else {
                // Any code other than 1 only shows the code in a toast and leaves the stored tasks
                // and eGoldTaskState unchanged.
                showToast("获取失败：${d.code}")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        launch(Dispatchers.Main) { playViewModelV3GetEGoldRewardListCallApiBack7(e) }
    } finally {
        // the completion callback does nothing
        launch(Dispatchers.Main) { playViewModelV3GetEGoldRewardListCallApiBack6() }
    }

}
