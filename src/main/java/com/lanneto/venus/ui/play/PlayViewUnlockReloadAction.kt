/*
 * Invoking this asks the view model's getPlayVideoV2 to load play data again for the bean's epId
 * under the activity's current videoId.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.PlayViewBean

internal class PlayViewUnlockReloadAction(
    private val manager: PlayViewUnlockManagerV2,
    private val it: PlayViewBean
) : () -> Unit {
    override fun invoke() {
        val viewModel = manager.viewModel
        val videoId = manager.activity.videoId
        val epId = it.epId
        viewModel.getPlayVideoV2(videoId, epId)
    }
}
