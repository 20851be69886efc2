package com.lanneto.venus.bean

/**
 * 解锁返回参数
 */
data class UnlockResultBean(
    val openid: String,
    val userId: String,
    val unlcokId: String,
    val needUpload: Int,// 0/1，0表示不需要提报，1表示需要提报
    val unlockCount: Int,
    val totalUnlockCount: Int
)
