package com.lanneto.venus.ui.fuli

/**
 * 查询金币奖励：开始时按当前数据更新 previousGold
 */
internal inline fun queryGoldRewardStarted(viewModel: FuLiViewModel) {
    val goldResult = viewModel.dataLoaded.value
    // With no loaded data yet, previousGold falls back to 0.
    viewModel.previousGold = goldResult?.eGoldReward ?: 0
}
