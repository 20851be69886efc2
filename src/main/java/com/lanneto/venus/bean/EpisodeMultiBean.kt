/*
 * Pairs an optional episode with an itemType that marks it as a video or an ad entry in a
 * multi-type list.
 */
package com.lanneto.venus.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EpisodeMultiBean(override val itemType: Int = TYPE_VIDEO,
                            var episodeBean: EpisodeBean? = null):MultiItemEntity {
        companion object {
                const val TYPE_VIDEO = 1
                const val TYPE_AD = 2
        }
}
