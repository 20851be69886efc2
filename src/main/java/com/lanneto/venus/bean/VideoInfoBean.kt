/*
 * Holds brief video details decoded by Gson; is_vip_lock arrives as an integer that defaults to 0.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class VideoInfoBean(
    val id: Long = 0L,
    val name: String = "",
    val cover: String = "",
    @SerializedName("is_vip_lock")
    val isVipLock: Int = 0
)
