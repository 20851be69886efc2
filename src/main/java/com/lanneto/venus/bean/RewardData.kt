/*
 * Holds five EGoldItem reward entries bound to JSON keys through Gson; VIDEO_PLAY feeds
 * videoWatchAd and VIDEO_COLLETC feeds videoCollect.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class RewardData(
    @SerializedName("VIDEO_SIGN")
    val videoSign: EGoldItem=EGoldItem(),
    @SerializedName("VIDEO_PLAY")
    val videoWatchAd: EGoldItem=EGoldItem(),
    @SerializedName("VIDEO_TODAY_PLAY")
    val videoTodayPlay: EGoldItem=EGoldItem(),
    @SerializedName("VIDEO_COLLETC")
    val videoCollect: EGoldItem=EGoldItem(),
    @SerializedName("VIDEO_SHARE")
    val videoShare: EGoldItem=EGoldItem()
)
