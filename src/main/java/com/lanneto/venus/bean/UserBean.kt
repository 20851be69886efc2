package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the response keep 0 or an empty string.
 */
data class UserBean(
    var id: Int = 0, // 用户id
    var nickname: String = "", // 昵称
    var openid: String = "", // openid
    var phone: String = "", // 手机号
    @SerializedName("vip_desc") var vipDesc: String = "", // 会员等级描述 vip_year:年会员	vip_month:月会员	vip_day:天会员	vip_second:小时及分钟会员	unvip:非会员
    @SerializedName("vip_expiry_time") var vipExpiryTime: String = "" // 过期时间
)
