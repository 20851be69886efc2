/*
 * Backs a rewards screen by running each request in a coroutine on the IO dispatcher and reporting
 * results through LiveData flags. Most work is handed to top-level helpers that receive this view
 * model, while loadEGoldRewards either refetches or refreshes cached state in RewardConfigHelper.
 * Values are sent with postValue because the coroutines run off the main thread.
 */
package com.lanneto.venus.ui.fuli

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.EGoldItem
import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.bean.NormalTask
import com.lanneto.venus.utils.RewardConfigHelper
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FuLiViewModel : TQBaseViewModel() {

    /**
     * Set to true by each of the three error steps below.
     */
    val loadError = MutableLiveData<Boolean>()
    val dataLoaded = MutableLiveData<GoldRewardBean.GoldResult>()
    val taskListLive = MutableLiveData<Boolean>()
    val watchDramaReceiveSuccess = MutableLiveData<Boolean>()
    val taskReceived = MutableLiveData<Boolean>()
    val signInRefreshed = MutableLiveData<Boolean>()
    val watchDramaVisible = MutableLiveData<Boolean>()
    val normalTasksLoaded = MutableLiveData<Boolean>()

    var rewardAdPurpose = 1
    var previousGold = 0

    fun queryGoldReward() {
        // The helper is built around this view model and then invoked with the launched
        // coroutine's scope.
        viewModelScope.launch(Dispatchers.IO) { QueryGoldRewardCallApi(this@FuLiViewModel)(this) }
    }

    fun signIn(findId: Int) {
        viewModelScope.launch(Dispatchers.IO) { signInCallApi(this@FuLiViewModel, findId) }
    }

    fun normalTaskReward(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { normalTaskRewardCallApi1(this@FuLiViewModel, id) }
    }

    fun receiveWatchDramaReward(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { receiveWatchDramaRewardCallApi(this@FuLiViewModel, id) }
    }

    fun loadEGoldRewards() {
        // The cached reward data is only valid for the day it was stored; otherwise fetch it again.
        if (!RewardConfigHelper.watchDrama.date.isEqual(LocalDate.now())) {
            // The early return keeps the cached-refresh branch from also running in the same call.
            viewModelScope.launch(Dispatchers.IO) { eGoldRewardListV3Callback(this) }
            return
        }
        // The three refresh calls finish before the cache flags are posted, so observers of
        // normalTasksLoaded see updated task state.
        viewModelScope.launch(Dispatchers.IO) {
            RewardConfigHelper.refreshWatchTimeProgress()
            RewardConfigHelper.updateWatchDramaState()
            RewardConfigHelper.refreshNormalTasks()

            watchDramaVisible.postValue(true)
            normalTasksLoaded.postValue(true)

            val today = LocalDate.now()
            // Sign-in status is updated and saved only when a stored day matches today; with no
            // such day, signInRefreshed is not posted.
            val hasSignedInToday = RewardConfigHelper.getSignInDays().any { it.date.isEqual(today) }
            if (hasSignedInToday) {
                val signInDays = RewardConfigHelper.getSignInDays()
                RewardConfigHelper.updateSignInDateStatus(signInDays)
                RewardConfigHelper.saveSignInDays(signInDays)
                signInRefreshed.postValue(true)
            }
        }
    }

    /**
     * All three error steps post the same value to loadError, so observers cannot tell which
     * failure occurred.
     */
    fun eGoldResultNullStep() = loadError.postValue(true)

    fun eGoldResultDataNullStep() = loadError.postValue(true)

    /**
     * The exception itself is not read.
     */
    fun loadEGoldRewardsError(e: Exception) = loadError.postValue(true)

    /**
     * Copies the display fields one to one, except that eGoldReward becomes coinNum.
     */
    internal fun convertToNormalTask(item: EGoldItem): NormalTask {
        return NormalTask().apply {
            id = item.id
            title = item.title
            desc = item.desc
            coinNum = item.eGoldReward
            rewardCount = item.rewardCount
            icon = item.icon
            button = item.button
        }
    }
}
