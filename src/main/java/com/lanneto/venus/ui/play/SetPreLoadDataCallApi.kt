package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.bean.EpisodeDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches resources for episode `index` and copies their URLs into matching `playList` items,
 * mutating them in place on Main.
 */
suspend fun setPreLoadDataCall(coroutineScope: CoroutineScope, viewModel: PlayViewModelV3, index: Int) {
    // start, empty-result, error and finally callbacks are no-ops here
    coroutineScope.launch(Dispatchers.Main) { }
    try {
        val rsp = viewModel.api.getVideoResource(
            viewModel.currentIndex.toString(),
            index.toString()
        )

        // A null response or null data returns early and leaves `preloadedData` unchanged.
        if (rsp == null) {
            coroutineScope.launch(Dispatchers.Main) { }
            return
        }

        val list = rsp.data

        if (list == null) {
            coroutineScope.launch(Dispatchers.Main) { }
            return
        }

        coroutineScope.launch(Dispatchers.Main) {
            viewModel.preloadedData = list
            for (item in viewModel.playList.value?: emptyList()) {
                for ((j,res) in list.withIndex()) {
                    // Orders are compared as strings, and only the first matching resource is used
                    // because of the `break`.
                    if (item.epOrder.toString() == res.episode_order.toString()) {
                        if(item.videoFiles.isNullOrEmpty()) {
                            item.videoFiles = list[j].videoURLs
                        }
                        // UNLOCK items are overwritten even if they already have files, then
                        // marked ALREADY_LOADED.
                        if(item.videoFilesStatus == EpisodeDataBean.VideoFileStatus.UNLOCK) {
                            item.videoFiles = list[j].videoURLs
                            item.videoFilesStatus = EpisodeDataBean.VideoFileStatus.ALREADY_LOADED
                        }
                        break
                    }
                }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.c(e.message)
        coroutineScope.launch(Dispatchers.Main) { }
    } finally {
        coroutineScope.launch(Dispatchers.Main) { }
    }
}
