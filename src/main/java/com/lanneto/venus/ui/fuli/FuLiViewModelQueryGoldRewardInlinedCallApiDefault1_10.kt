package com.lanneto.venus.ui.fuli

/**
 * 查询金币奖励：出错后的收尾，无操作
 */
internal inline fun queryGoldRewardDone() {
}
