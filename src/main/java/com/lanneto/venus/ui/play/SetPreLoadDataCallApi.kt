package com.lanneto.venus.ui.play

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches resources from episode `index` on and merges their links into `linkedPlayList` on Main
 * (Block6); each outcome runs its block on Main.
 */
suspend fun setPreLoadDataCall(coroutineScope: CoroutineScope, viewModel: PlayViewModelV3, index: Int) {
    // start, empty-result, error and finally callbacks
    coroutineScope.launch(Dispatchers.Main) { SetPreLoadDataCallApiBlock1()() }
    try {
        val rsp = viewModel.api.getVideoResource(
            viewModel.currentIndex.toString(),
            index.toString()
        )

        // A null response or null data returns early and leaves `linkedPlayList` unchanged.
        if (rsp == null) {
            coroutineScope.launch(Dispatchers.Main) { SetPreLoadDataCallApiBlock2(this)() }
            return
        }

        val list = rsp.data

        if (list == null) {
            coroutineScope.launch(Dispatchers.Main) { SetPreLoadDataCallApiBlock4(this)() }
            return
        }

        coroutineScope.launch(Dispatchers.Main) { SetPreLoadDataCallApiBlock6(rsp, viewModel)() }

    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.e(e.message)
        coroutineScope.launch(Dispatchers.Main) { SetPreLoadDataCallApiBlock8(this, e)() }
    } finally {
        coroutineScope.launch(Dispatchers.Main) { SetPreLoadDataCallApiBlock10()() }
    }
}
