/*
 * Holds the LiveData that a vertical short-video screen observes, and fills it from network calls
 * made through api. Each loader starts a coroutine on Dispatchers.IO and posts results or errors
 * from a child launched on Dispatchers.Main. The three loaders that check responses test both the
 * response and its data for null before using them. Loading short videos then loads the
 * subscription list, and toggling a subscription reloads it, so subscribes is refreshed after each
 * of these. isSubscribed reads the current values of both lists at once and answers false until
 * both hold items.
 */
package com.lanneto.venus.ui.vertical

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.bean.ShortVideoMultiBean
import com.lanneto.venus.bean.SubscribeListBean
import log.LogHelper
import common.EventReporter
import common.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Where failures go depends on the call: the video feed posts to errorMessage, share lookups post
 * to toastMessage, and subscription calls only log.
 */
class VerticalViewModelV1 : TQBaseViewModel() {

    /** 订阅 */
    val subscribes = MutableLiveData<List<SubscribeListBean.Subscribe?>>()

    /** 分享数据 */
    val share = MutableLiveData<ShareBean>()

    /** 提示消息 */
    val toastMessage = MutableLiveData<String>()

    /** 短视频数据 */
    val shortVideos = MutableLiveData<List<ShortVideoMultiBean>>()

    /** api出错提示 */
    val errorMessage = MutableLiveData<String>()

    /**
     * 短视频加载
     */
    fun loadShortVideos() {
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) { }
            try {
                val result = api.getShortVideo()
                if (result == null) {
                    launch(Dispatchers.Main) {
                        errorMessage.postValue("result is null")
                        LogHelper.e(this, "result is null")
                    }
                    // Only this IO coroutine ends here; the child posting the error still runs.
                    return@launch
                }
                if (result.data == null) {
                    launch(Dispatchers.Main) {
                        errorMessage.postValue("result.data is null")
                        LogHelper.e(this, "result.data is null")
                    }
                    return@launch
                }

                launch(Dispatchers.Main) {
                    val shortVideoBeans = result.data
                    val shortVideoMultiBeans = ArrayList<ShortVideoMultiBean>()
                    // Entries not built from a video are inserted, so positions in shortVideos do
                    // not match indexes in result.data.
                    shortVideoBeans.forEachIndexed { index, it ->
                        if (index % (UserManager.registerBean?.adDraw ?: 5) == 0 && index > 0) {
                            shortVideoMultiBeans.add(ShortVideoMultiBean(2))
                        }
                        shortVideoMultiBeans.add(ShortVideoMultiBean(shortVideoBean = it))
                    }
                    // The subscription list is loaded only after the videos are posted, never on a
                    // failed feed.
                    shortVideos.postValue(shortVideoMultiBeans)

                    // 请求订阅列表
                    loadSubscribes()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) { errorMessage.postValue(e.message ?: ""); LogHelper.e(this, e.message ?: "") }
            } finally {
                launch(Dispatchers.Main) { }
            }
        }
    }

    /**
     * 刷新订阅列表
     */
    fun loadSubscribes() {
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) { }
            try {
                val result = api.getSubscribeList(UserManager.token())
                if (result == null) {
                    launch(Dispatchers.Main) {
                        LogHelper.e(this, "result is null")
                    }
                    return@launch
                }
                if (result.data == null) {
                    launch(Dispatchers.Main) {
                        LogHelper.e(this, "result.data is null")
                    }
                    return@launch
                }

                launch(Dispatchers.Main) {
                    val subscribeBeans = result.data.subscribes
                    // A null subscribes field becomes an empty list, so a successful call always
                    // posts a non-null list.
                    val subscribeList = subscribeBeans?.toList() ?: emptyList()
                    subscribes.postValue(subscribeList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) { LogHelper.e(this, e.message ?: "") }
            } finally {
                launch(Dispatchers.Main) { }
            }
        }
    }

    /**
     * 添加订阅
     * @param videoId 视频的id
     * @param add 添加：true，取消订阅：false
     */
    fun toggleSubscribe(videoId: Int, add: Boolean) {
        // The server receives "add" or "del"; the same string later decides whether the event is
        // reported.
        val type = if (add) "add" else "del"
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) { }
            try {
                val result = api.doSubscribe(UserManager.token(), videoId, type)
                if (result == null) {
                    launch(Dispatchers.Main) {
                        LogHelper.e(this, "result is null")
                    }
                    return@launch
                }
                if (result.data == null) {
                    launch(Dispatchers.Main) {
                        LogHelper.e(this, "result.data is null")
                    }
                    return@launch
                }

                launch(Dispatchers.Main) {
                    // Reloading the list after a successful toggle is what lets isSubscribed see
                    // the new state.
                    loadSubscribes()
                    if (type == "add") {
                        // The event is reported only for additions, not removals.
                        EventReporter.report(10004)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) { LogHelper.e(this, e.message ?: "") }
            } finally {
                launch(Dispatchers.Main) { }
            }
        }
    }

    /**
     * 分享链接
     * @param videoId 视频的id
     */
    fun loadShareUrl(videoId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // When data is null nothing is posted, so share keeps its last value.
                api.getWxShareUrl(videoId).data?.let { share.postValue(it) }
            } catch (e: Exception) {
                LogUtils.e(e.message)
                // A null message posts an empty string to toastMessage.
                toastMessage.postValue(e.message ?: "")
            }
        }
    }

    /**
     * 当前视频是否订阅
     * @param position 当前视频位置
     */
    fun isSubscribed(position: Int): Boolean {
        val mutableSubscribes = subscribes.value ?: emptyList()
        val mutableShortVideos = shortVideos.value ?: emptyList()
        // Either list missing or empty gives false without searching.
        if (mutableSubscribes.size == 0 || mutableShortVideos.size == 0) {
            return false
        }
        // The position is wrapped by the length of shortVideos, inserted entries included: with 14
        // entries, position 16 reads index 2.
        val index = position % mutableShortVideos.size
        val nowShortVideoMultiBean = mutableShortVideos[index]
        var ret = false
        // The loop runs over every subscription with no early exit; a match on any of them sets
        // the result to true.
        mutableSubscribes.forEach {
            if (it != null && it.videoId == nowShortVideoMultiBean.shortVideoBean?.videoId) {
                ret = true
            }
        }
        return ret
    }

}
