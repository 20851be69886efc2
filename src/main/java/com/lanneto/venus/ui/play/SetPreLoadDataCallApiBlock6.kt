/*
 * Casts a response's data to a video resource list, merges it via mergeResourceLinks, then posts
 * the merged list and passes it to updatePreloadData.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.VideoResourceBean
import com.lanneto.venus.http.HttpResult

class SetPreLoadDataCallApiBlock6(val result: HttpResult<*>, val viewModel: PlayViewModelV3) {
    /**
     * 加载完成
     */
    suspend operator fun invoke(){
        // A null or non-list data value throws at this cast.
        val data = result.data as MutableList<VideoResourceBean>
        // An empty list leaves linkedPlayList and the preload data unchanged.
        if (data.isNotEmpty()){
            var result1 =   PlayViewModelV3.mergeResourceLinks(viewModel, data)
            viewModel.linkedPlayList.postValue(result1)
            viewModel.updatePreloadData(result1)
        }
    }
}
