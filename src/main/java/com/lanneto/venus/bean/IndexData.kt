/*
 * Holds nested data classes: head titles, swiper video items and nav items in lists that default
 * to empty, with each nav item carrying its own list of video details.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class IndexData(
    val type: MutableList<HeadTitle> = ArrayList(),
    val swiper: MutableList<VideoItem> = ArrayList(),
    val nav: MutableList<NavItem> = ArrayList()
) {
    data class HeadTitle(
        val id: Int,
        val name: String,
        val sort: Int
    )

    data class VideoItem(
        @SerializedName("video_cover")
        val videoCover: String,
        val cover: String,
        val name: String,
        val title: String,
        val id: Int
    )

    data class NavItem(
        val id: Int,
        val name: String,
        val sort: Int,
        val video_list: List<VideoDetails>
    )

    data class VideoDetails(
        val video_id: Int,
        val video_name: String,
        val cover: String,
        val resource_type: Int
    )
}
