/*
 * Wraps an optional ShortVideoBean as a list row whose itemType tells a multi-type adapter whether
 * it is a video or an ad.
 */
package com.lanneto.venus.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

// 视频列表
data class ShortVideoMultiBean(
    override val itemType: Int = TYPE_VIDEO,
    var shortVideoBean: ShortVideoBean? = null,
) : MultiItemEntity {
    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_AD = 2
    }
}
