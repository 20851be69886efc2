/*
 * Holds one episode-unlock record parsed by Gson, with each field nullable so an absent JSON key
 * yields null instead of a default.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

/**
 * Only egold and id match their JSON keys directly; every other field maps a snake_case key
 * through SerializedName.
 */
data class UnlockRecordBean(
    @SerializedName("created_at") val createdAt: String?,// 解锁时间
    val egold: Int?,// 消耗金币数
    @SerializedName("episode_id") val episodeId: Int?,// 集id
    @SerializedName("episode_name") val episodeName: String?,// 集标题
    val id: Int?,// 记录id
    @SerializedName("user_id") val userId: Int?,// 用户id
    @SerializedName("video_id") val videoId: Int?,// 剧集id
    @SerializedName("video_name") val videoName: String? // 剧集标题
)
