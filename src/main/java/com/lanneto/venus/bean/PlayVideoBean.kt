/*
 * Holds the play data for one episode: its id, pay and ad flags, price, video info and unlock
 * settings, every field defaulted so an instance can be built with no arguments.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class PlayVideoBean(
    val episodeInfo: EpisodeInfo = EpisodeInfo(),
    val payFlag: Boolean = false,
    val showAdFlag: Int = 0,
    var showAdAt: Int = -1,
    val price: Int = 0,
    val videoInfo: VideoInfo = VideoInfo(),
    val unlockConfig: UnlockConfig = UnlockConfig(),
) {

    data class EpisodeInfo(val id: Int = 0)

    data class VideoInfo(val zan: String = "", val watchingFlag: Boolean = false)

    /**
     * Only these fields carry SerializedName, so Gson maps them from snake_case keys such as
     * unlock_count.
     */
    data class UnlockConfig(
        @SerializedName("unlock_count")
        val unlockCount: Int = 5,
        @SerializedName("unlock_background")
        val unlockBgUrl: String = "",
        @SerializedName("banner_unlock_count")
        val bannerUnlockCount: Int = 2,
        @SerializedName("banner_unlock_desc")
        val bannerDesc: String = "点击下方广告快速播放"
    )
}
