/*
 * Backs the play screen by exposing LiveData streams that the screen observes, filling them from
 * background coroutines, mostly on Dispatchers.IO through viewModelScope. Episode links flow
 * through fetchResource, which serves an unexpired link from cachedEpisodesLiveData or else hands
 * this ViewModel to a loader. preloadResource fetches links in bulk, attaches them with
 * bindResources and queues them for preloading. Reward work goes through RewardManager:
 * checkDailyReward rebuilds its task list from the server, updateCollect records the collect task
 * and receiveWatchReward reports a claim. Failures surface as toasts, or through errorEvent for
 * watch rewards.
 */
package com.lanneto.venus.ui.play

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.EpisodeBean
import com.lanneto.venus.bean.EGoldItem
import com.lanneto.venus.bean.EpisodeMultiBean
import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.bean.NormalTask
import com.lanneto.venus.bean.PlayVideoBean
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.bean.ShowAdsResultBean
import com.lanneto.venus.bean.VideoResourceBean
import com.lanneto.venus.db.AppDataBase
import com.lanneto.venus.view.aliyun.AliPlayerPreload
import dao.HistoryDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import loader.loadEpisodeResource
import loader.reloadResource
import manager.PlayerSettings
import manager.RewardManager
import manager.WatchTaskManager
import toast.ToastUtils
import java.time.LocalDate

class PlayViewModelV2 : TQBaseViewModel() {

    companion object


    val episodesLiveData = MutableLiveData<List<EpisodeMultiBean>>()
    val cachedEpisodesLiveData = MutableLiveData<List<EpisodeMultiBean>>()
    val resourceLiveData = MutableLiveData<VideoResourceBean>()
    val playVideoLiveData = MutableLiveData<PlayVideoBean>()
    val unlockVideoLiveData = MutableLiveData<PlayVideoBean>()
    val adsResultLiveData = MutableLiveData<ShowAdsResultBean>()

    val followLiveData = MutableLiveData<Boolean>()
    val collectLiveData = MutableLiveData<Boolean>()
    val shareLiveData = MutableLiveData<ShareBean>()
    val flagLiveData = MutableLiveData<Boolean>()

    /**
     * The shared preloader instance, fetched on first use. The suspend preloadResource function
     * below calls addUrls on this property, since Kotlin lets a property and a function share a
     * name.
     */
    val preloadResource: AliPlayerPreload by lazy {
        AliPlayerPreload.instance
    }
    /**
     * Read once at construction. The network and history calls below ask PlayerSettings for the
     * current user each time instead of using this value.
     */
    val userId: String = PlayerSettings.currentUserId()

    /**
     * True when the history table holds a record for the current user and this episode; isLiked
     * relies on this result.
     */
    fun hasCachedEpisode(episodeId: String): Boolean {
        return historyDao.findHistory(PlayerSettings.currentUserId(), episodeId) != null
    }

    val historyDao: HistoryDao = HistoryDao(AppDataBase.instance.likeDao())

    var currentResource: VideoResourceBean? = null
    var unlockConfig: PlayVideoBean.UnlockConfig? = null

    var previousGold = 0

    /**
     * Attaches each resource to every episode whose id string equals its episode_id, mutating the
     * beans in place. Each resource scans all episodes, and episodes with a null id are skipped.
     * If two resources share an episode_id, the later one in the list wins. Example: a resource
     * with episode_id 42 lands on the episode whose id is "42".
     */
    fun bindResources(episodes: List<EpisodeMultiBean>, resources: List<VideoResourceBean>) {
        resources.forEach { res ->
            episodes.forEach { ep ->
                if (ep.episodeBean?.id != null && ep.episodeBean?.id == res.episode_id.toString()) {
                    ep.episodeBean?.let { it.videoResourceBean = res }
                }
            }
        }
    }

    fun fetchResource(videoId: Int, seriesId: Int, episodeId: String) {
        // With no episode list yet, the loader is started and the cache lookup is skipped
        // entirely.
        if ((episodesLiveData.value ?: arrayListOf()).isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) { reloadResource(this@PlayViewModelV2, videoId, videoId) }
            return
        }

        // reuse a cached resource whose link is set and not yet expired
        val cachedResource = (cachedEpisodesLiveData.value ?: arrayListOf())
            .firstOrNull {
                val res = it.episodeBean?.videoResourceBean
                // resource_expires_in is treated as epoch seconds and scaled to milliseconds. A
                // value of 1000 keeps the link valid until 1,000,000 ms after the epoch.
                it.episodeBean?.id == episodeId && res != null &&
                        res.resource_link.isNotEmpty() &&
                        System.currentTimeMillis() <= res.resource_expires_in * 1000
            }
            ?.episodeBean?.videoResourceBean

        // A hit is stored in currentResource and posted at once. A miss starts the loader on IO
        // with the video and series ids; episodeId is not passed on.
        if (cachedResource != null) {
            currentResource = cachedResource
            resourceLiveData.postValue(cachedResource)
        } else {
            viewModelScope.launch(Dispatchers.IO) { loadEpisodeResource(this@PlayViewModelV2, videoId, seriesId) }
        }
    }

    val goldResultLiveData = MutableLiveData<GoldRewardBean.GoldResult>()
    val signInLiveData = MutableLiveData<Boolean>()
    val taskCompleteLiveData = MutableLiveData<Boolean>()

    /**
     * Takes one of two paths. When the stored daily record is dated today, the reward state is
     * reset, the sign cleared and saved, and signInLiveData set true, with no network call. That
     * work runs on a new Default-dispatcher scope rather than viewModelScope, so clearing the
     * ViewModel does not cancel it. Otherwise the reward list is fetched on IO and written to
     * RewardManager.
     */
    fun checkDailyReward() {
        val lastDate = RewardManager.dailyRecord.date
        if (lastDate.isEqual(LocalDate.now())) {
            CoroutineScope(Dispatchers.Default).launch {
                RewardManager.reset()
                RewardManager.clearSign()
                RewardManager.save()
                signInLiveData.postValue(true)
            }
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // start and finish hooks on the main thread, both empty
            launch(Dispatchers.Main) { }
            try {
                val result = api.getEgoldRewardListV3()
                if (result != null) {
                    if (result.data != null) {
                        val data = result.data!!
                        if (data.code == 1) {
                            var rewardData = data.data
                            // The sign entry's find list is saved only when the entry has a
                            // positive id and at least one item.
                            if (rewardData.videoSign.id > 0 && rewardData.videoSign.find.size > 0) {
                                RewardManager.saveFind(rewardData.videoSign.find)
                            }
                            // signInLiveData reports whether the today's-play entry is usable, so
                            // an id of 0 or an empty find list posts false.
                            if (rewardData.videoTodayPlay.id > 0 && rewardData.videoTodayPlay.find.size > 0) {
                                RewardManager.saveTodayPlay(rewardData.videoTodayPlay)
                                signInLiveData.postValue(true)
                            } else {
                                signInLiveData.postValue(false)
                            }
                            val newEGold = RewardManager.rewardTasks
                            var list = newEGold.tasks
                            // The stored task list is emptied and rebuilt in a fixed order: watch
                            // ad, collect, share. Only entries with a positive id are kept, so
                            // when all three ids are 0 an empty list is saved.
                            list.clear()

                            if (rewardData.videoWatchAd.id > 0) {
                                list.add(toTask(rewardData.videoWatchAd))
                            }
                            if (rewardData.videoCollect.id > 0) {
                                list.add(toTask(rewardData.videoCollect))
                            }
                            if (rewardData.videoShare.id > 0) {
                                list.add(toTask(rewardData.videoShare))
                            }
                            newEGold.tasks = list
                            RewardManager.saveTasks(newEGold)
                            RewardManager.save()
                        } else {
                            // Any code other than 1 leaves RewardManager untouched and only shows
                            // the code.
                            ToastUtils.showWarning("获取失败：" + data.code)
                        }
                    } else {
                        launch(Dispatchers.Main) {
                            ToastUtils.showWarning("result.data is null")
                            cancel("result.data is null")
                        }
                    }
                } else {
                    launch(Dispatchers.Main) {
                        ToastUtils.showWarning("result is null")
                        cancel("result is null")
                    }
                }
            }catch (e: Exception){
                // Exceptions, like a null result or null data, are shown on the main thread. In
                // these branches nothing is posted to signInLiveData and nothing is saved.
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    ToastUtils.showWarning(e.message?:"")
                    cancel(e.message?:"")
                }
            }finally {
                launch(Dispatchers.Main) { }
            }
        }
    }

    /**
     * Copies an EGoldItem into a NormalTask field by field; eGoldReward becomes coinNum.
     */
    private fun toTask(item: EGoldItem): NormalTask {
        val task = NormalTask()
        task.id = item.id
        task.title = item.title
        task.desc = item.desc
        task.coinNum = item.eGoldReward
        task.rewardCount = item.rewardCount
        task.icon = item.icon
        task.button = item.button
        return task
    }

    /**
     * Sends "add" or "del" for the resource under the current user. Only a response with non-null
     * data posts isCollect to collectLiveData, so the UI state changes only after the server
     * answers. Adding also records task 10004 with RewardManager.
     */
    fun updateCollect(resourceId: Int, isCollect: Boolean) {
        val actionValue = if (isCollect) "add" else "del"
        viewModelScope.launch(Dispatchers.IO) {
            // start and finish hooks on the main thread, both empty
            launch(Dispatchers.Main) { }
            try {
                val result = api.doSubscribe(PlayerSettings.currentUserId(), resourceId, actionValue)
                if (result != null) {
                    if (result.data != null) {
                        launch(Dispatchers.Main) {
                            val data = result.data!!
                            collectLiveData.postValue(isCollect)
                            if (actionValue == "add") {
                                RewardManager.recordTask(10004)
                            }
                        }
                    } else {
                        launch(Dispatchers.Main) {
                            ToastUtils.showError(Utils.getApp().getString(R.string.request_error) + "：result.data is null")
                            cancel("result.data is null")
                        }
                    }
                } else {
                    launch(Dispatchers.Main) {
                        ToastUtils.showError(Utils.getApp().getString(R.string.request_error) + "：result is null")
                        cancel("result is null")
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    ToastUtils.showError(Utils.getApp().getString(R.string.request_error) + "：" + (e.message?:""))
                    cancel(e.message?:"")
                }
            }finally {
                launch(Dispatchers.Main) { }
            }
        }
    }


    // The like button's state: the episode is in the current user's liked episodes.
    fun isLiked(episodeId: String): Boolean = hasCachedEpisode(episodeId)

    // Fetches the links from this episode's order on, binds them to the episodes and hands them to
    // the media preloader.
    suspend fun preloadResource(episode: EpisodeBean?, episodes: List<EpisodeMultiBean>) {
        if (episode == null) return
        // Null data becomes an empty list, so nothing is bound and addUrls receives an empty list.
        // No context switch is made, so the request runs on the caller's dispatcher.
        val resources = api.getVideoResource(episode.videoId.toString(), episode.order.toString()).data.orEmpty()
        bindResources(episodes, resources)
        preloadResource.addUrls(resources.map { it.resource_link })
    }

    // Recomputes the watch-drama tiers from today's viewing time, for the reward dialog.
    fun fetchWatchDrama() {
        WatchTaskManager.refresh()
    }

    // Claims a watch-drama tier: taskCompleteLiveData tells whether it was granted, goldResultLiveData
    // carries the coins.
    fun receiveWatchReward(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A response without data ends the claim silently, and neither LiveData is posted.
                val data = api.addGoldReward(id.toString()).data ?: return@launch
                if (data.code == 1) goldResultLiveData.postValue(data.data)
                else launch(Dispatchers.Main) { ToastUtils.showWarning(data.msg) }
                // Posted on both outcomes, after goldResultLiveData on success, so observers also
                // learn of a refused claim.
                taskCompleteLiveData.postValue(data.code == 1)
            } catch (e: Exception) {
                errorEvent.postValue(ViewEvent(e))
            }
        }
    }

    /**
     * Compares the argument with each episode's order and returns the first matching index. It
     * returns -1 when nothing matches or the list is unset. Example: orders [1, 2, 3] with
     * argument 2 give index 1.
     */
    fun indexOfEpisode(episodeId: Int): Int {
        val all = (episodesLiveData.value ?: arrayListOf()).toList()
        all.forEachIndexed { index, item ->
            if (item.episodeBean?.order == episodeId) return index
        }
        return -1
    }


}
