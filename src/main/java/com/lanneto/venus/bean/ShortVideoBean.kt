package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

/**
 *    @desc   : 短视频
 */
data class ShortVideoBean(
    var position: Int? = -1,
    // 短剧ID
    @SerializedName("video_id")
    var videoId: Int = -1,
    // 短剧名称
    @SerializedName("video_name")
    val videoName: String = "",
    // 短剧封面
    @SerializedName("video_cover")
    val videoCover: String = "",
    // 总集数
    @SerializedName("episode_num")
    val episodeNum: Int = -1,
    // 是否完结
    @SerializedName("is_end")
    val isEnd: Int = -1,


    // 集id
    @SerializedName("episode_id")
    val episodeId: Int = -1,
    @SerializedName("episode_name")
    val episodeName: String = "",
    @SerializedName("episode_order")
    val episodeOrder: Int = -1,
    // 资源访问路径，有效时长由 resource_expires_in 指定
    @SerializedName("resource_link")
    val resourceLink: String = "",
    // 访问地址有效时长
    @SerializedName("resource_expires_in")
    var resourceExpiresIn: Long = 0,
    // 登记号
    @SerializedName("registration_number")
    val registrationNumber: String = "",
    var isCollect: Boolean = false,
    // 收藏数
    var likeNum: String = "",
)
