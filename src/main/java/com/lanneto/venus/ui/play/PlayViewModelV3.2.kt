package com.lanneto.venus.ui.play

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.EGoldItem
import com.lanneto.venus.bean.EpisodeBean
import com.lanneto.venus.bean.NormalTask
import com.lanneto.venus.bean.PlayVideoBean
import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.bean.RegisterBean
import com.lanneto.venus.bean.VideoInfoBean
import com.lanneto.venus.bean.VideoResourceBean
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.view.ali_player.AliPlayerPreloadV1
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayViewModelV3 : TQBaseViewModel() {
    private var retryCount = 0

    // 当前集数下标
    var currentIndex: Int = 0

    // 是否正在预拉取
    private var isPreloading = false

    // 解锁配置
    var unlockConfig: PlayVideoBean.UnlockConfig? = null

    var currentPlayItem: PlayViewBean? = null

    /**
     * Read once when the view model is built, so a later change of user is not picked up here.
     */
    private val userId = UserManager.getUserId()
    private var videoId = ""

    val playList = MutableLiveData<List<PlayViewBean>>()
    val linkedPlayList = MutableLiveData<List<PlayViewBean>?>()
    val pageState = MutableLiveData<PageState>()
    val errorMessage = MutableLiveData<String>()

    val subscribeResult = MutableLiveData<Boolean>()
    val unlockResult = MutableLiveData<ReceiveRewardBean>()
    val rewardResult = MutableLiveData<ReceiveRewardBean>()

    var videoInfo = VideoInfoBean()
    val episodeUpdate = MutableLiveData<Pair<Int, EpisodeBean>>()

    // 播放器预拉取
    val playerPreloader = AliPlayerPreloadV1.getInstance()

    val preloadState = MutableLiveData<PreloadState>()
    var playUrl = ""

    /**
     * 预拉取
     */
    init {
        // Must stay below the playerPreloader declaration, because property initializers and init
        // blocks run top to bottom.
        playerPreloader.init()
    }

    val selectedPlayItem = MutableLiveData<PlayViewBean?>()


    val goldTaskList = MutableLiveData<List<NormalTask>>()
    val eGoldTaskState = MutableLiveData<TaskState>()
    val rewardTaskState = MutableLiveData<TaskState>()

    private val eGoldRewardList = MutableLiveData<List<Int>>()

    companion object {
        private fun mergeResourceLinks(
            v: PlayViewModelV3,
            resourceLinkList: List<VideoResourceBean>
        ): List<PlayViewBean> {
            // Updates the items of linkedPlayList in place and returns that same list. Links whose
            // episode_id matches no epId are dropped. A null or empty linked list yields an empty
            // result.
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

        private fun buildPlayViewList(
            v: PlayViewModelV3,
            episodeList: List<EpisodeBean>,
            resourceLinkList: List<VideoResourceBean>
        ): ArrayList<PlayViewBean> {
            // Inserts an ad item (itemType 2) before episode positions taken from adDrawList. For
            // [3, 5], ads go before episodes 3, 8, 11 and 16, cycling through the gaps. An empty
            // list leaves adProgressNum at 0, and the index > 0 guard then skips the modulo by
            // zero.
            var adProgressNum: Int
            val arrayList = arrayListOf<PlayViewBean>()

            val registerInfo: RegisterBean? = UserManager.registerInfo
            var adDrawList = registerInfo?.adDrawList ?: arrayListOf()
            val mutableList = adDrawList.toMutableList()
            adProgressNum = if (mutableList.isNotEmpty()) mutableList[0] else 0
            var midIndex = 0
            episodeList.forEachIndexed { index, item ->
                if (index > 0 && adProgressNum == index) {
                    arrayList.add(PlayViewBean(itemType = 2))
                    midIndex = (midIndex + 1) % mutableList.size
                    adProgressNum += mutableList[midIndex]
                }

                val playViewBean = PlayViewBean(videoId = v.videoId).apply {
                    videoId = item.videoId
                    epId = item.id
                    epName = item.name
                    order = item.order
                    price = item.price
                    lock = item.lock
                    registrationNumber = item.registrationNumber
                    // Episodes without a matching link keep the default resource fields, which
                    // startPlay treats as needing a fresh request.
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

        private fun PlayViewModelV3.toNormalTask(item: EGoldItem) = NormalTask().apply {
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
        // Returns a position in playList, which counts ad items too, so it can differ from the
        // episode order. Gives -1 when there is no match or no list.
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
        // subList throws if index is negative or past the list size. An index equal to the size,
        // or a null list, gives an empty result.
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
        // The cache path runs in a standalone scope that outlives the view model. The API path is
        // cancelled with viewModelScope.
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

    private fun loadEGoldRewardListFromCache() {
    }

    private fun loadEGoldRewardListFromApi() {
    }

    fun startPlay(epIndex: Int, episodeId: String) {
        // Emptiness is checked on playList, but the lookup below searches linkedPlayList.
        if ((playList.value ?: arrayListOf()).size != 0) {
            // 查找已存在的剧集项
            val selectedItem = (linkedPlayList.value ?: arrayListOf()).firstOrNull { item ->
                item.epId == episodeId && item.resourceLink.length > 0 && System.currentTimeMillis() <= item.resourceExpiresIn * 1000
            }

            // 如果找到有效项，直接播放
            selectedItem?.let {
                currentPlayItem = it
                selectedPlayItem.postValue(it)
                viewModelScope.launch { isNeedPreload(episodeId) }
                // Returns from startPlay, so the run block below only handles a missing or expired
                // item.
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

    private fun isNeedPreload(episodeId: String) {
    }

    private fun requestEpisodeResource(epIndex: Int, episodeId: String) {
    }

    private fun startPlayFirst() {
    }
}
