/*
 * Publishes the marked video list and its subscriptions to the view model's observable data.
 */
package com.lanneto.venus.ui.vertical

import com.lanneto.venus.bean.ShortVideoMultiBean
import com.lanneto.venus.bean.SubscribeListBean

internal fun VerticalViewModelV2.postSubscribeVideos(
    videos: List<ShortVideoMultiBean>,
    subscribeBean: SubscribeListBean
) {
    // The value is set directly, which needs the main thread and matches the caller's Main launch.
    videoListData.value = videos
    subscriptions.postValue(subscribeBean.subscribes)
}
