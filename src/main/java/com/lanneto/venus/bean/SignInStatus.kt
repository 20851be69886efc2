package com.lanneto.venus.bean

/**
 *    @desc   :记录签到的状态
 */
enum class SignInStatus {
    /**
     * SignInDay holds this as a var, so a day's status may change after creation.
     */
    SIGNED_IN,      // 已签到
    NOT_SIGNED_IN,  // 未签到
    TO_SIGN_IN,     // 待签到
}
