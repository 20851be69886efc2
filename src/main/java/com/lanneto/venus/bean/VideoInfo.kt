package com.lanneto.venus.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 注册返回的新用户首看视频
 */
@Parcelize
data class VideoInfo(
    val id: Int = 0,
    val name: String = "",
    val cover: String = ""
) : Parcelable
