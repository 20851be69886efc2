package com.lanneto.venus.bean

/**
 *    @desc   :激励视频结果传递bean
 */
data class ShowAdsResultBean(
    val playPosition: Int?,
    val playType: Int?,
)
