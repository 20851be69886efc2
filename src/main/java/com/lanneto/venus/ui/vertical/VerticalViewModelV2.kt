package com.lanneto.venus.ui.vertical

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.bean.ShortVideoMultiBean
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.view.aliyun.AliPlayerPreload
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * V2 预加载版本的 ViewModel
 */
class VerticalViewModelV2 : TQBaseViewModel() {

    // 阿里播放器预加载器; the shared instance applies the global cache settings when first read.
    val aliPlayerPreload: AliPlayerPreload = AliPlayerPreload.instance

    var isPreloading = false

    var currentPosition: Int = 0

    val videoListData = MutableLiveData<List<ShortVideoMultiBean>>()

    /**
     * Carries the failure signal: an empty string means the feed could not be loaded.
     */
    val loadFailed = MutableLiveData<String>()

    /**
     * Carries the user's subscriptions after they are marked on the feed.
     */
    val subscriptions = MutableLiveData<List<SubscribeListBean.Subscribe>>()

    /**
     * Carries the share data for the share sheet.
     */
    val shareData = MutableLiveData<ShareBean>()

    val toastData = MutableLiveData<String>()

    /**
     * Loads the feed and the subscriptions together; see SwiperShortVideoRequest and
     * SwiperSubscribeRequest for the requests and applySwiperVideos for the result.
     */
    fun getSwiperData() {
        viewModelScope.launch(Dispatchers.IO) {
            val errorMessage = Ref.ObjectRef<String>().apply { element = "" }
            launch(Dispatchers.Main) { showSwiperLoading() }
            try {
                val subscribeRequest = async { SwiperSubscribeRequest(errorMessage, this@VerticalViewModelV2)(this) }
                val shortVideoRequest = async { SwiperShortVideoRequest(errorMessage, this@VerticalViewModelV2)(this) }
                val subscribeList = subscribeRequest.await()
                val shortVideos = shortVideoRequest.await()
                when {
                    subscribeList == null -> SwiperErrorHandler4(errorMessage, this@VerticalViewModelV2)(this)
                    shortVideos == null -> SwiperErrorHandler6(errorMessage, this@VerticalViewModelV2)(this)
                    subscribeList.data == null || shortVideos.data == null ->
                        SwiperErrorHandler8(errorMessage, this@VerticalViewModelV2)(this)
                    else -> applySwiperVideos(subscribeList, shortVideos)
                }
            } catch (e: Exception) {
                SwiperFailureHandler14(e, this@VerticalViewModelV2)(this)
            }
        }
    }

    /**
     * Reloads the subscriptions and marks them on the loaded feed (see loadSubscribeList).
     */
    fun getSubscribeList() {
        viewModelScope.launch(Dispatchers.IO) { loadSubscribeList(this) }
    }

    /**
     * act is "add" or "del"; tag is handed to the success handler.
     */
    fun doSubscribe(videoId: Int, act: String, tag: String) {
        viewModelScope.launch(Dispatchers.IO) { doSubscribe(this@VerticalViewModelV2, videoId, act, tag) }
    }

    fun getWxShareUrl(videoId: Int) {
        viewModelScope.launch(Dispatchers.IO) { getWxShareUrlCallApi(this@VerticalViewModelV2, videoId) }
    }

}
