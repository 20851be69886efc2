package com.lanneto.venus.bean

import java.time.LocalDate

/**
 *    @desc   : 记录当天的 签到信息
 */

// 单日签到信息
data class SignInDay(
    val date: LocalDate,    // 日期
    var status: SignInStatus, //  签到状态
    var dateStatus : SignInDateStatus, // 在今天之前、当天或之后
    val index :Int,  // 第几天
    var findId: Int = 0,
    var eGoldReward: Int = 0  // 金币奖励数
)
