/*
 * Drives a short-drama player screen. It keeps the episode list with ad entries placed between
 * episodes, reuses or fetches a playable resource link for the chosen episode, and runs the gold,
 * unlock, share, subscribe and user-info requests. Most public methods launch a coroutine and hand
 * this view model to a request helper, and the screen can observe its LiveData fields for the
 * outcome. The companion functions build and patch PlayViewBean lists from episode and resource
 * data, filling each entry's link and expiry. startPlay reuses links from linkedPlayList only once
 * playList is filled; with an empty playList it starts the first-load flow instead.
 */
package com.lanneto.venus.ui.play

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.EGoldItem
import com.lanneto.venus.bean.EpisodeBean
import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.bean.NormalTask
import com.lanneto.venus.bean.PlayVideoBean
import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.bean.RegisterBean
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.bean.ShowAdsResultBean
import com.lanneto.venus.bean.UserBean
import com.lanneto.venus.bean.VideoInfoBean
import com.lanneto.venus.bean.VideoResourceBean
import com.lanneto.venus.http.HttpResult
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.view.aliyun.AliPlayerPreload
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class PlayViewModelV3 : TQBaseViewModel() {
    /**
     * Holds the eGoldReward that goldTaskList had when queryGoldReward last started, or 0 if no
     * list had arrived yet.
     */
    var previousGold = 0

    // 当前集数下标
    var currentIndex: Int = 0

    // 是否正在预拉取
    var isPreloading = false

    // 解锁配置
    var unlockConfig: PlayVideoBean.UnlockConfig? = null

    /**
     * Set by startPlay when it reuses an entry that still has a valid link.
     */
    var currentPlayItem: PlayViewBean? = null

    /**
     * Read once when the view model is built, so a later change of UserManager.userId does not
     * show up here.
     */
    val userId = UserManager.userId
    var videoId = ""

    /**
     * Read by indexOfOrder, getLockedEpIdsFrom and startPlay; an empty or unset value makes
     * startPlay take the first-load path.
     */
    val playList = MutableLiveData<List<PlayViewBean>>()
    /**
     * startPlay searches this list for a reusable, unexpired link, and mergeResourceLinks patches
     * its entries in place.
     */
    val linkedPlayList = MutableLiveData<MutableList<PlayViewBean>>()
    // The play info (ad flags, likes) of the episode that started
    val pageState = MutableLiveData<PlayVideoBean>()
    // The play info asked for again by the gold unlock; payFlag tells whether the gold was short
    val errorMessage = MutableLiveData<PlayVideoBean>()

    val subscribeResult = MutableLiveData<Boolean>()
    // The share link
    val shareData = MutableLiveData<ShareBean>()
    // true when the drama has no data, so the screen closes
    val closeOnNoData = MutableLiveData<Boolean>()

    var videoInfo = VideoInfoBean()
    val adsResult = MutableLiveData<ShowAdsResultBean>()

    // 播放器预拉取 (set up by its constructor)
    val playerPreloader = AliPlayerPreload.instance

    // The user info; its vipExpiryTime also goes to playUrl
    val preloadState = MutableLiveData<UserBean>()
    var playUrl = ""

    /**
     * Posted by startPlay with the entry that should play now.
     */
    val selectedPlayItem = MutableLiveData<PlayViewBean?>()


    val goldTaskList = MutableLiveData<GoldRewardBean.GoldResult>()
    val eGoldTaskState = MutableLiveData<Boolean>()
    val receiveRewardResult = MutableLiveData<Boolean>()

    // The unlock result: success and the episode ids the server unlocked
    val eGoldRewardList = MutableLiveData<Pair<Boolean, List<String>>>()

    companion object {
        // Patches the beans of linkedPlayList in place and returns that same list. For each
        // resource, the first entry whose epId equals its episode_id as a string gets the new link
        // and expiry, and resources with no match are skipped. A null or empty list returns an
        // empty list with nothing changed.
        internal fun mergeResourceLinks(
            v: PlayViewModelV3,
            resourceLinkList: List<VideoResourceBean>
        ): MutableList<PlayViewBean> {
            val result = v.linkedPlayList.value ?: arrayListOf()
            if (result.isNotEmpty()) {
                resourceLinkList.forEach { item ->
                    val index =
                        result.indexOfFirst { playViewBean -> playViewBean.epId == item.episode_id.toString() }
                    if (index >= 0) {
                        result[index].resourceLink = item.resource_link
                        result[index].resourceExpiresIn = item.resource_expires_in
                    }
                }
            }
            return result
        }

        // Builds the display list, putting an ad entry with itemType 2 before some episodes at
        // gaps taken from the registered adDrawList, cycling through them. With adDrawList [3, 5],
        // ads go before episode indexes 3, 8, 11 and 16, because the added gap alternates 5, 3, 5.
        internal fun buildPlayViewList(
            v: PlayViewModelV3,
            episodeList: List<EpisodeBean>,
            resourceLinkList: List<VideoResourceBean>
        ): ArrayList<PlayViewBean> {
            var adProgressNum: Int
            val arrayList = arrayListOf<PlayViewBean>()

            val registerInfo: RegisterBean? = UserManager.registerInfo
            var adDrawList = registerInfo?.adDrawList ?: arrayListOf()
            val mutableList = adDrawList.toMutableList()
            // With no adDrawList the threshold stays 0, and since index 0 is excluded no ad is
            // ever inserted, so the modulo below never runs on an empty list.
            adProgressNum = if (mutableList.isNotEmpty()) mutableList[0] else 0
            var midIndex = 0
            episodeList.forEachIndexed { index, item ->
                if (index > 0 && adProgressNum == index) {
                    arrayList.add(PlayViewBean(itemType = 2))
                    midIndex = (midIndex + 1) % mutableList.size
                    adProgressNum += mutableList[midIndex]
                }

                // Each entry copies the episode's fields. When resourceLinkList has an item with
                // the same episode id, it also takes that item's link and expiry; otherwise both
                // keep their defaults.
                val playViewBean = PlayViewBean(videoName = v.videoId).apply {
                    videoId = item.videoId
                    epId = item.id
                    epName = item.name
                    order = item.order
                    price = item.price
                    lock = item.lock
                    registrationNumber = item.registrationNumber
                    val resourceIndex =
                        resourceLinkList.indexOfFirst { it.episode_id.toString() == item.id }
                    if (resourceIndex >= 0) {
                        resourceLink = resourceLinkList[resourceIndex].resource_link
                        resourceExpiresIn = resourceLinkList[resourceIndex].resource_expires_in
                    }
                }
                arrayList.add(playViewBean)
            }
            return arrayList
        }

        // Maps an EGoldItem onto a NormalTask field by field, with eGoldReward becoming coinNum.
        internal fun toNormalTask(v: PlayViewModelV3, item: EGoldItem) = NormalTask().apply {
            id = item.id
            title = item.title
            desc = item.desc
            coinNum = item.eGoldReward
            rewardCount = item.rewardCount
            icon = item.icon
            button = item.button
        }
    }

    /**
     * 按集序号查找在播放列表中的位置
     */
    fun indexOfOrder(order: Int): Int {
        // Returns the position of the first entry with that order, counting every entry in the
        // list, or -1 when nothing matches or playList is unset.
        var index = 0
        (playList.value ?: arrayListOf()).forEach { playViewBean: PlayViewBean ->
            if (playViewBean.order == order) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * 获取从指定下标开始到末尾所有未解锁集数的剧集ID列表。
     *
     * @param index 起始下标。
     * @return 返回一个包含所有符合条件的集数ID的列表。
     */
    fun getLockedEpIdsFrom(index: Int): ArrayList<String> {
        // index must lie in 0..size, because subList throws outside that range; an index equal to
        // size, or an unset playList, gives an empty result.
        val lockedEpIds = arrayListOf<String>()
        val list = playList.value
        list?.subList(index, list.size)
            // 过滤出所有短剧类型的集数。
            ?.filter { it.itemType == 1 }
            // 进一步筛选出锁定状态的集数。
            ?.filter { it.lock == 1 }
            ?.forEach {
                // 将筛选结果的集数ID添加到列表中。
                lockedEpIds.add(it.epId)
            }
        return lockedEpIds
    }

    /**
     * 计算 e币金币任务列表
     */
    fun getEGoldRewardList() {
        // When the watch-drama config is dated today, the list is rebuilt from cached state on
        // Dispatchers.Default in a standalone scope rather than viewModelScope. On any other date
        // it is fetched on IO within viewModelScope.
        if (RewardConfigHelper.watchDrama.date.isEqual(LocalDate.now())) {
            CoroutineScope(Dispatchers.Default).launch {
                loadEGoldRewardListFromCache()
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                loadEGoldRewardListFromApi()
            }
        }
    }

    private fun loadEGoldRewardListFromCache() = refreshEGoldRewardState(this)

    private suspend fun CoroutineScope.loadEGoldRewardListFromApi() = eGoldRewardListCallback(this@PlayViewModelV3)

    fun startPlay(epIndex: Int, episodeId: String) {
        // An empty or unset playList means nothing is loaded yet, so the first-load flow runs
        // instead of a lookup.
        if ((playList.value ?: arrayListOf()).size != 0) {
            // 查找已存在的剧集项
            val selectedItem = (linkedPlayList.value ?: arrayListOf()).firstOrNull { item ->
                item.epId == episodeId && item.resourceLink.length > 0 && System.currentTimeMillis() <= item.resourceExpiresIn * 1000
            }

            // 如果找到有效项，直接播放
            selectedItem?.let {
                // A reusable entry plays at once. It becomes currentPlayItem, is posted to
                // selectedPlayItem and triggers isNeedPreload, and the return leaves startPlay, so
                // the fetch branch below runs only when no such entry exists.
                currentPlayItem = it
                selectedPlayItem.postValue(it)
                viewModelScope.launch { isNeedPreload(episodeId) }
                return
            } ?: run {
                // 找不到或已失效
                viewModelScope.launch { requestEpisodeResource(epIndex, episodeId) }
            }
        } else {
            // 列表为空，在IO线程中启动
            viewModelScope.launch(Dispatchers.IO) { startPlayFirst() }
        }
    }

    /**
     * Forwards to the overload that takes this view model along with the episode id.
     */
    internal suspend fun isNeedPreload(episodeId: String) = isNeedPreload(this, episodeId)

    /**
     * Runs only when no valid cached link was found; StartPlayLoader receives both the list
     * position and the episode id.
     */
    private suspend fun requestEpisodeResource(epIndex: Int, episodeId: String) =
        StartPlayLoader(this, epIndex, episodeId).load()

    // The three requests run as children that may fail alone; startPlayFlow catches their failures.
    private suspend fun startPlayFirst() = supervisorScope { startPlayFlow(this) }

    fun getUserInfo() {
        viewModelScope.launch { getUserInfoCallApiBack(0) }
    }

    // Loading and start hooks of the user info request
    internal suspend fun CoroutineScope.onUserInfoRequestStart() = UserInfoEmpty1()(this)
    internal suspend fun CoroutineScope.onUserInfoEmpty() = UserInfoResultNull(this@PlayViewModelV3)(this)
    internal suspend fun CoroutineScope.onUserInfoDataNull() = UserInfoDataNull(this@PlayViewModelV3)(this)

    /**
     * Play info of an episode that starts playing; [order] moves the player preloader there.
     */
    fun getPlayVideo(videoId: Int, episodeId: String, order: Int) {
        // The request runs on IO, while StartProLoadingTask runs at once on the caller's thread,
        // so moving the preloader does not wait for the play info.
        viewModelScope.launch(Dispatchers.IO) { getPlayVideoCallApi(this@PlayViewModelV3, videoId, episodeId) }
        StartProLoadingTask(this, order).run()
    }

    /**
     * Asks for the play info again, which unlocks the episode with gold on the server.
     */
    fun getPlayVideoV2(videoId: Int, episodeId: String) {
        viewModelScope.launch(Dispatchers.IO) { PlayVideoV2CallApi(this@PlayViewModelV3, videoId, episodeId)(this) }
    }

    fun getWxShareUrl(videoId: Int) {
        viewModelScope.launch(Dispatchers.IO) { wxShareUrlCallApi(this@PlayViewModelV3, videoId) }
    }

    fun doSubscribe(videoId: Int, act: String, subscribed: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { doSubscribeCallApi(this@PlayViewModelV3, videoId, act, subscribed, act) }
    }

    /**
     * Asks the server to unlock [episodeIds] of video [id]; only its answer unlocks them.
     */
    fun unlock(id: String, episodeIds: List<String>, ecpm: String) {
        // The launch's own scope is passed along, matching the CoroutineScope receivers of the
        // unlock hooks below.
        viewModelScope.launch(Dispatchers.IO) { unlockCallApi(this, id, episodeIds, episodeIds) }
    }

    /**
     * Three of these hooks are CoroutineScope extensions that take the caller's scope;
     * unlockSuccess instead takes the HttpResult and the episode ids.
     */
    internal fun CoroutineScope.unlockEmpty() = UnlockCallApiTask2(this@PlayViewModelV3).run(this)
    internal fun CoroutineScope.unlockNoData() = UnlockCallApiTask4(this@PlayViewModelV3).run(this)
    internal fun unlockSuccess(result: HttpResult<*>, ids: List<String>) = UnlockCallApiTask6(result, this, ids).run()
    internal fun CoroutineScope.unlockError(e: Exception) = UnlockCallApiTask8(e, this@PlayViewModelV3).run(this)

    fun receiveWatchDramaReward(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { ReceiveWatchDramaRewardCallApi(id, this@PlayViewModelV3)(this) }
    }


    fun queryGoldReward() {
        viewModelScope.launch {

            launch(Dispatchers.Main){
                // Queued on Main before the posting step, so previousGold keeps the reward that
                // was showing before this request replaces goldTaskList.
                previousGold = goldTaskList.value?.eGoldReward ?: 0
            }

            try {
                val result = api.addGoldReward("0")
                // A null result or null data shows a toast on Main, cancels that toast coroutine,
                // and ends the request without touching goldTaskList.
                if (result == null){
                    launch(Dispatchers.Main) {
                        showToast("result is null")
                        cancel("result is null")
                    }
                    return@launch
                }
                if (result.data == null){
                    launch(Dispatchers.Main) {
                        showToast("result.data is null")
                        cancel("result.data is null")
                    }
                    return@launch
                }

                launch(Dispatchers.Main) {
                    (result.data as GoldRewardBean).run {
                       goldTaskList.postValue(data)
                    }
                }
            } catch (e: Exception) {
                // Any failure of the request is printed, logged and shown as a toast, with empty
                // text when the exception has no message; goldTaskList keeps its old value.
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    showToast(e.message ?: "")
                    cancel(e.message ?: "")
                }
            } finally {
                // completion step on the main thread has nothing to do
                launch(Dispatchers.Main) {}
            }

        }
    }
}
