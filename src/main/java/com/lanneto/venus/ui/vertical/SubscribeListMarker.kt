/*
 * Marks subscribed videos by clearing every video's collect flag and then setting it again on
 * matching videos, then posts the list on the main dispatcher.
 */
package com.lanneto.venus.ui.vertical

import com.lanneto.venus.bean.ShortVideoMultiBean
import com.lanneto.venus.bean.SubscribeListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.markSubscribedVideos(
    viewModel: VerticalViewModelV2,
    videos: List<ShortVideoMultiBean>,
    subscribeBean: SubscribeListBean
) {
    val subscribeList = subscribeBean.subscribes
    // An empty list skips the marking but is still posted.
    if (videos.isNotEmpty()) {
        for (item in videos) {
            item.shortVideoBean?.isCollect = false
        }
        for (item in subscribeList) {
            // Each subscription flags only the first video with its id, so later duplicates of
            // that id stay false.
            videos.indexOfFirst { it.shortVideoBean?.videoId == item.videoId }
                .takeIf { it >= 0 }
                ?.let {
                    videos[it].shortVideoBean?.isCollect = true
                }
        }
    }
    launch(Dispatchers.Main) {
        viewModel.postSubscribeVideos(videos, subscribeBean)
    }
}
