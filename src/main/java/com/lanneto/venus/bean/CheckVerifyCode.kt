/*
 * Result holder with a code, a message and a VerifyBean payload; the defaults (code -1, empty msg,
 * new VerifyBean) allow construction with no arguments, and only msg can be reassigned.
 */
package com.lanneto.venus.bean

data class CheckVerifyCode(
    val code: Int = -1,
    var msg: String = "",
    val data: VerifyBean = VerifyBean()
)
