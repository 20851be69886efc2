/*
 * Rebuilds watch-time progress, watch-drama state and normal tasks from RewardConfigHelper, then
 * posts true to eGoldTaskState.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.utils.RewardConfigHelper

internal fun refreshEGoldRewardState(viewModel: PlayViewModelV3) {
    RewardConfigHelper.refreshWatchTimeProgress()
    RewardConfigHelper.updateWatchDramaState()
    RewardConfigHelper.refreshNormalTasks()
    viewModel.eGoldTaskState.postValue(true)
}
