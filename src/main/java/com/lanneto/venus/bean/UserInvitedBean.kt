package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

/**
 *  用户邀请记录
 */
data class UserInvitedBean(
    val uid: String = "",
    @SerializedName("openid") val openId: String = "",
    @SerializedName("create_time") val createTime: String = "",
    @SerializedName("reward_vip_second") val rewardVipSecond: String = "",
)
