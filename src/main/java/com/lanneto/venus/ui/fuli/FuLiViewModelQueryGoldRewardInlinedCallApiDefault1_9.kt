package com.lanneto.venus.ui.fuli

/**
 * 查询金币奖励：异常后的收尾，无操作
 */
internal inline fun queryGoldRewardFailedDone() {
}
