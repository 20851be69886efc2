/*
 * Fetches video resources for the current index and page, merges them into the linked play list,
 * then selects the entry matching the first returned episode and launches a preload check.
 */
package com.lanneto.venus.ui.play

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 启动期视频信息加载细节。
 */
internal class StartPlayLoader(
    private val viewModel: PlayViewModelV3,
    private val page: Int,
    private val source: String
) {
    /**
     * 先请求接口，再更新本地列表和当前播放项。
     */
    suspend fun load() {
        // The page is sent one lower, so page 1 becomes "0"; null data yields an empty list, which
        // skips every update below.
        val res = viewModel.api.getVideoResource(
            viewModel.currentIndex.toString(),
            (page - 1).toString()
        ).data ?: mutableListOf()
        if (res.isNotEmpty()) {
            val linked = PlayViewModelV3.mergeResourceLinks(viewModel, res)
            viewModel.linkedPlayList.postValue(linked)
            val targetIndex = linked.indexOfFirst { it.epId == res[0].episode_id.toString() }
            if (targetIndex >= 0) {
                val target = linked[targetIndex]
                viewModel.currentPlayItem = target
                viewModel.selectedPlayItem.postValue(target)
                viewModel.viewModelScope.launch { viewModel.isNeedPreload(source) }
            }
        }
    }

}
