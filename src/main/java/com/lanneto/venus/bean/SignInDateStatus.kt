package com.lanneto.venus.bean

/**
 *    @desc   : 签到时间 是今天或者之前 或者 之后
 */
enum class SignInDateStatus {
    /**
     * Places the date against today, apart from SignInStatus, which records the sign-in outcome.
     */
    BEFORE ,      // 之前
    TODAY,      // 今天
    AFTER,      // 之后
}
