/*
 * Describes one novel, where SerializedName lets Gson map the snake_case JSON keys onto these
 * camel-case properties.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class NovelItem(
    val id: Int = -1,
    val name: String="",
    val cover: String="",
    @SerializedName("episode_num")
    val episodeNum: Int = 0,
    @SerializedName("is_end")
    val isEnd: Int = 0,
    @SerializedName("m_zui_desc")
    val mZuiDesc: String = ""
)
