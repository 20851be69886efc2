/*
 * Looks up the position of the entry with the target order in the current linked play list and
 * preloads that position.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.PlayViewBean

/**
 * 播放器预载位置同步任务。
 */
internal class StartProLoadingTask(
    private val viewModel: PlayViewModelV3,
    private val targetOrder: Int
) {

    /**
     * 根据当前最新列表刷新预载目标。
     */
    fun run() {
        // An unset list is treated as empty, so nothing is preloaded.
        val list=viewModel.linkedPlayList.value ?: mutableListOf<PlayViewBean>()
        val index=list.indexOfFirst { it.order==targetOrder }
        if(index>=0){
            viewModel.playerPreloader.preLoad(index)
        }
    }
}
