package com.lanneto.venus.ui.fuli

/**
 * 查询金币奖励：成功后的收尾，无操作
 */
internal inline fun queryGoldRewardSuccessDone() {
}
