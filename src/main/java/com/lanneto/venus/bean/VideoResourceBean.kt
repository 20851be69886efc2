/*
 * Holds one episode's playable resource links and its video's details; Int fields default to -1,
 * strings to empty and resource_expires_in to 0 when not set.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class VideoResourceBean(
    var episode_id: Int = -1,
    var episode_name: String = "",
    var episode_order: Int = -1,
    var video_id: Int = -1,
    var video_name: String = "",
    var video_cover: String = "",
    var episode_num: Int = -1,
    var is_end: Int = -1,
    var resource_type: Int = -1,
    var resource_link: String = "",
    var resource_link_mp4: String = "",
    var resource_expires_in: Long = 0L,
    @SerializedName("m_app_is_show") var mAppIsShow: Int = HIDE) {
    companion object {
        /**
         * Allowed values of mAppIsShow, which starts as HIDE unless set.
         */
        const val HIDE = 0
        const val SHOW = 1
    }
}
