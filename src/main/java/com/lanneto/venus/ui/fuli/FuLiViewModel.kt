package com.lanneto.venus.ui.fuli

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.EGoldItem
import com.lanneto.venus.bean.NormalTask
import com.lanneto.venus.utils.RewardConfigHelper
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FuLiViewModel : TQBaseViewModel() {

    val loadError = MutableLiveData<Boolean>()
    val dataLoaded = MutableLiveData<Any>()
    val taskListLive = MutableLiveData<Any>()
    val rewardListLive = MutableLiveData<Any>()
    val refreshLive = MutableLiveData<Any>()
    val signInRefreshed = MutableLiveData<Boolean>()
    val cacheLoading = MutableLiveData<Boolean>()
    val cacheReady = MutableLiveData<Boolean>()

    var currentPage = 1
    var pageIndex = 0

    fun queryGoldReward() {
        callApi({ apiService.queryGoldReward() }) {
            dataLoaded.postValue(it)
        }
    }

    fun loadEGoldRewards() {
        // The cached reward data is only valid for the day it was stored; otherwise fetch it again.
        if (!RewardConfigHelper.cachedConfig.date.isEqual(LocalDate.now())) {
            callApiBack(
                { apiService.getEGoldRewardListV3() },
                onError = { loadError.postValue(true) },
            ) { items ->
                taskListLive.postValue(items.map { convertToNormalTask(it) })
            }
            // Returning here keeps the cached path below from also running when a fetch was
            // started.
            return
        }
        // The three refresh calls finish before the cache flags are posted, so observers of
        // cacheReady see updated task state.
        CoroutineScope(Dispatchers.a).launch {
            RewardConfigHelper.refreshWatchTimeProgress()
            RewardConfigHelper.updateWatchDramaState()
            RewardConfigHelper.refreshNormalTasks()

            cacheLoading.postValue(true)
            cacheReady.postValue(true)

            val today = LocalDate.now()
            // Sign-in status is recalculated and saved only when a stored sign-in day matches
            // today; otherwise signInRefreshed is not posted.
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
     * The reward amount goes into coinNum, so fetched items post in the same NormalTask form.
     */
    private fun convertToNormalTask(item: EGoldItem): NormalTask {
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
