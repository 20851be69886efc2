package com.lanneto.venus.ui.fuli

/**
 * 查询金币奖励：结果为空后的收尾，无操作
 */
internal inline fun queryGoldRewardResultNullDone() {
}
