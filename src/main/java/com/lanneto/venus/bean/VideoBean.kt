/*
 * Describes one video entry decoded by Gson from snake_case keys; cover needs no annotation
 * because its key already matches.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

/**
 * resourceType and mOrder default to -1 when their keys are absent, unlike videoId, which defaults
 * to 0.
 */
data class VideoBean(
    @SerializedName("video_id")
    val videoId: Int = 0,
    @SerializedName("video_name")
    val videoName: String = "",
    val cover: String = "",
    @SerializedName("resource_type")
    val resourceType: Int = -1,
    @SerializedName("m_order")
    val mOrder: Int = -1,
    @SerializedName("m_type_id")
    val mTypeId: String = "",
    @SerializedName("m_video_tag")
    val mTag: String = "",
    @SerializedName("m_video_desc")
    val mVideoDesc: String = "",
    @SerializedName("m_zui_desc")
    val mZuiDesc: String = ""
)
