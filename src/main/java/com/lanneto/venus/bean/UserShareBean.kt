package com.lanneto.venus.bean

/**
 *  用户分享邀请列表
 */
data class UserShareBean(
    val code: Int = -1,
    val data: MutableList<UserInvitedBean> = mutableListOf()
)
