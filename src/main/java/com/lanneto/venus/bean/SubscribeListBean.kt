/*
 * Models a Gson response carrying two lists: viewing records, which hold episode, video and user
 * ids plus timestamps, and subscriptions, which hold only the cover, names, episode number and
 * video id.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter here and in both nested classes has a default, so Kotlin emits a
 * no-argument constructor, and Gson starts from these values, leaving missing keys as empty lists,
 * empty strings or zero.
 */
data class SubscribeListBean(
    val records: MutableList<Record> = mutableListOf(),
    val subscribes: MutableList<Subscribe> = mutableListOf(),
) {

    /**
     * 浏览记录Bean
     */
    data class Record(
        val cover: String = "",
        @SerializedName("created_at")
        val createdAt: String = "",
        @SerializedName("episode_id")
        val episodeId: Int = 0,
        @SerializedName("episode_name")
        val episodeName: String = "",
        @SerializedName("episode_num")
        val episodeNum: Int = 0,
        val id: Int = 0,
        val name: String = "",
        @SerializedName("updated_at")
        val updatedAt: String = "",
        @SerializedName("user_id")
        val userId: Int = 0,
        @SerializedName("video_id")
        val videoId: Int = 0,
        @SerializedName("video_name")
        val videoName: String = "",
    )

    /**
     * 收藏记录Bean
     */
    data class Subscribe(
        val cover: String = "",
        @SerializedName("episode_name")
        val episodeName: String = "",
        @SerializedName("episode_num")
        val episodeNum: Int = 0,
        val name: String = "",
        @SerializedName("video_id")
        val videoId: Int = 0,
    )
}
