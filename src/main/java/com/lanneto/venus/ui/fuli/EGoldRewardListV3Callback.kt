/*
 * Fetches the e-gold reward list in a coroutine launched on the given scope and turns it into
 * reward state kept in RewardConfigHelper and in LiveData flags on FuLiViewModel. A null result or
 * null data goes to the view model's step functions on Main and ends the work, and a code other
 * than 1 shows a toast. With code 1, the sign-in and watch-drama entries are applied and their
 * flags posted. The normal task list is then rebuilt, saved and refreshed, in that order. Any
 * exception goes to loadEGoldRewardsError on Main.
 */
package com.lanneto.venus.ui.fuli

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.utils.RewardConfigHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns as soon as the coroutine is launched, so results arrive later through the posted
 * LiveData values rather than before this call returns.
 */
suspend fun FuLiViewModel.eGoldRewardListV3Callback(scope: CoroutineScope)  {
            scope.launch {
                // start callback, nothing to do here
                launch(Dispatchers.Main) { }
                try {
                    val result = api.getEgoldRewardListV3()
                    if (result == null) {
                        launch(Dispatchers.Main) { eGoldResultNullStep() }
                        return@launch
                    }
                    if (result.data == null) {
                        launch(Dispatchers.Main) { eGoldResultDataNullStep() }
                        return@launch
                    }
                    if (result.data!!.code == 1) {
                        val data = result.data!!.data
                        // Sign-in needs both a positive id and a non-empty find list; if either is
                        // missing, false is posted.
                        if (data.videoSign.id > 0 && data.videoSign.find.isNotEmpty()) {
                            val item = data.videoSign.find
                            RewardConfigHelper.applyFindItemsToSignIn(item)
                            signInRefreshed.postValue(true)
                        } else {
                            signInRefreshed.postValue(false)
                        }
                        if (data.videoTodayPlay.id > 0 && data.videoTodayPlay.find.isNotEmpty()) {
                            RewardConfigHelper.updateWatchDramaFromVideo(data.videoTodayPlay)
                            watchDramaVisible.postValue(true)
                        } else {
                            watchDramaVisible.postValue(false)
                        }
                        val nrTask = RewardConfigHelper.normalRewardTask
                                // ✅ 清空旧任务
                                val tasks = nrTask.tasks
                                // Clearing the helper's own list first means the optional tasks
                                // replace the previous set rather than add to it; for example,
                                // watch-ad id 3, collect id 0 and share id 5 leave two tasks,
                                // watch-ad then share.
                                tasks.clear()
                                // ✅ 追加新任务
                                if (data.videoWatchAd.id > 0) {
                                    val item = convertToNormalTask(data.videoWatchAd)
                                    tasks.add(item)
                                }
                                if (data.videoCollect.id > 0) {
                                    val item = convertToNormalTask(data.videoCollect)
                                    tasks.add(item)
                                }
                                if (data.videoShare.id > 0) {
                                    val item = convertToNormalTask(data.videoShare)
                                    tasks.add(item)
                                }
                                // ✅ 赋值并保存
                                nrTask.tasks = tasks
                                RewardConfigHelper.saveNormalTask(nrTask)
                                // ✅ 刷新 STATE
                                RewardConfigHelper.refreshNormalTasks()
                        // normalTasksLoaded is posted only when at least one task exists; an empty
                        // list posts nothing, so the flag keeps its earlier value.
                        if (RewardConfigHelper.normalRewardTask.tasks.size > 0) {
                            normalTasksLoaded.postValue(true)
                        }
                    } else {
                        // Any code other than 1 puts the raw code in the toast and leaves all
                        // reward state unchanged.
                        showToast("获取失败：${result.data!!.code}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.e(e.message)
                    // Any exception during the fetch or processing skips the remaining steps,
                    // including normalTasksLoaded, and is reported on Main.
                    launch(Dispatchers.Main) { loadEGoldRewardsError(e) }
                } finally {
                    // finish callback, nothing to do here
                    launch(Dispatchers.Main) { }
                }
            }
        }
