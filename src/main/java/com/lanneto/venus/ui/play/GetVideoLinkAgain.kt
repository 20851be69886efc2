/*
 * Re-fetches playback links for episode videoId of drama currentIndex. A null or empty list
 * changes nothing; otherwise the merged links are posted.
 */
package com.lanneto.venus.ui.play

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 调 getVideoResource(currentIndex, videoId) 重新获取播放链接（currentIndex 是剧的 id，videoId 是集序号）。
 *
 * 返回列表不为空时，与已有数据合并后写回 [linkedPlayList]，并更新预加载数据；
 * 异常只打印堆栈。
 */
internal suspend fun PlayViewModelV3.getVideoLinkAgain(videoId: Int) {
    try {
        val res = api.getVideoResource(
            currentIndex.toString(),
            videoId.toString()
        )
        val newLinks = res.data ?: emptyList()
        if (newLinks.isNotEmpty()) {
            val merged = PlayViewModelV3.mergeResourceLinks(this, newLinks)
            linkedPlayList.postValue(merged)
            // Launched separately, so this function returns without waiting for the preload
            // update.
            viewModelScope.launch {
                updatePreloadData(merged)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
