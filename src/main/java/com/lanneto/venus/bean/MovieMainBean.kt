/*
 * List item for a multi-type adapter, where itemType marks a row as a navigation title or as video
 * details.
 */
package com.lanneto.venus.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MovieMainBean(
    override val itemType: Int = TYPE_TITLE,
    val navTitle: NavTitle? = null,
    val details: IndexData.VideoDetails? = null
) : MultiItemEntity {
    /**
     * Values reported through MultiItemEntity's itemType, which defaults to TYPE_TITLE.
     */
    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_DATA = 2
    }

    data class NavTitle(
        val id: Int,
        val name: String,
        val sort: Int
    )
}
