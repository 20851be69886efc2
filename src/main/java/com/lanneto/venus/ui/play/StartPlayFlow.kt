/*
 * Loads the play screen's data by starting three requests at once (video resources from episode
 * "-1", the episode list and the user's subscriptions), then awaiting each in turn with empty
 * defaults for missing data. Resources and episodes are merged into one list, which is posted to
 * `playList` and `linkedPlayList` after preloading is launched and the current item is chosen.
 * `closeOnNoData` gets true when the list is empty or an exception reaches the catch.
 */
package com.lanneto.venus.ui.play

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.bean.EpisodeBeanV2
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun PlayViewModelV3.startPlayFlow(coroutineScope: CoroutineScope) {
    // The three calls run concurrently, and a failure in any of them is rethrown at its `await()`
    // inside the try.
    val videoResourcesDeferred = coroutineScope.async { api.getVideoResource(currentIndex.toString(), "-1") }
    val episodeList2Deferred = coroutineScope.async { api.getEpisodeListV2(userId, currentIndex, "") }
    val subscribeListDeferred = coroutineScope.async { api.getSubscribeList(UserManager.userId) }

    try {
        val videoResourceList = videoResourcesDeferred.await().data ?: ArrayList()
        val episodeList2 = episodeList2Deferred.await().data ?: EpisodeBeanV2()
        val subscribeList = subscribeListDeferred.await().data ?: SubscribeListBean()


        unlockConfig = episodeList2.unlockConfig
        videoInfo = episodeList2.videoInfo

        // Build play list (meta + properties)
        val resultList = if(videoResourceList.isNotEmpty() && episodeList2.episodes.isNotEmpty()) PlayViewModelV3.buildPlayViewList(this, episodeList2.episodes, videoResourceList) else emptyList()

        // On empty data the play list is never posted; `closeOnNoData` still gets true so waiters
        // are released.
        if (resultList.isEmpty()) {
            viewModelScope.launch(Dispatchers.Main) { showErrorToast(Utils.getApp().getString(R.string.str_data_is_empty)) }
            closeOnNoData.postValue(true)
            return
        }

        // trigger preloads asynchronously
        viewModelScope.launch { initPreloadData(resultList, this@startPlayFlow) }


        // whether the current video is in the subscribe list
        var isAlreadySubscribe = subscribeList.subscribes.indexOfFirst { it.videoId == currentIndex }
        // `indexOfFirst` yields -1 when `currentIndex` is not among the subscriptions, so this is
        // false then.
        isPreloading = isAlreadySubscribe >= 0

        // `videoResourceList[0]` exists here, because an empty resource list gives an empty
        // `resultList`, which returned above; with no match `currentPlayItem` keeps its previous
        // value.
        val epIndex = resultList.indexOfFirst { it.epId == videoResourceList[0].episode_id.toString() }
        if(epIndex >= 0) {
            currentPlayItem = resultList[epIndex]
        }

        playList.postValue(resultList)
        linkedPlayList.postValue(resultList.toMutableList())

        val size = videoResourceList.size
        if (size >= 3) {
            // For example, five resources whose last has `episode_order` 7 pass index 6 to
            // `getVideoLinkAgain`.
            val index = videoResourceList[size - 1].episode_order - 1
            viewModelScope.launch { getVideoLinkAgain(index) }
        }


    } catch (e: Exception) {
        // No toast is shown on this path, unlike the empty-data case.
        closeOnNoData.postValue(true)
        e.printStackTrace()
    }
}
