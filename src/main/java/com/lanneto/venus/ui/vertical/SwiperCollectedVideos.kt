/*
 * Builds the swiper's page list from two responses. It casts their data to the subscriptions and
 * the videos, and flags subscribed videos as collected. It then gives every resource link to the
 * preloader. Finally it places ad pages between the videos, gives each video a random like count,
 * and posts the result.
 */
package com.lanneto.venus.ui.vertical

import com.lanneto.venus.bean.ShortVideoBean
import com.lanneto.venus.bean.ShortVideoMultiBean
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.http.HttpResult
import com.lanneto.venus.utils.UserManager
import kotlin.random.Random

internal fun VerticalViewModelV2.applySwiperVideos(
    subscribeList: HttpResult<*>,
    videoListData: HttpResult<*>
) {
    // These casts throw if the data is null or of another type.
    val subscribeBean = subscribeList.data as SubscribeListBean
    val subscribeListData = subscribeBean.subscribes
    val videoList = videoListData.data as List<ShortVideoBean>
    if (videoList.isNotEmpty()) {
        for (item in videoList) {
            item.isCollect = false
        }
        for (item in subscribeListData) {
            videoList.indexOfFirst { it.videoId == item.videoId }
                .takeIf { it >= 0 }
                ?.let {
                    videoList[it].isCollect = true
                }
        }
    }
    // The preloader gets the links in plain video order, with no ad pages.
    aliPlayerPreload.setUrls(videoList.map { it.resourceLink })
    val tempVideoList = arrayListOf<ShortVideoMultiBean>()
    videoList.forEachIndexed { index, item ->
        // A draw-ad page goes before every adDraw-th video, e.g. with 5: before videos 5, 10, ...
        if (index % (UserManager.registerInfo?.adDraw ?: 5) == 0 && index > 0) {
            tempVideoList.add(ShortVideoMultiBean(ShortVideoMultiBean.TYPE_AD))
        }
        // Random like count between 5 and 15, shown with a "w" suffix
        val likeNum =
            Random.nextFloat().times(10).plus(5).toString().substring(startIndex = 0, endIndex = 4)
        // The like count keeps only the first four characters, so 12.4567 shows as 12.4w.
        item.likeNum = likeNum + "w"
        tempVideoList.add(ShortVideoMultiBean(shortVideoBean = item))

    }
    // The list is posted, not set, so this function can run off the main thread.
    this.videoListData.postValue(tempVideoList)
}
