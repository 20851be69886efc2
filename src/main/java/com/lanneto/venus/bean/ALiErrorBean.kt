package com.lanneto.venus.bean

/**
 * Only mCode can be reassigned. All fields default to empty strings.
 */
data class ALiErrorBean(
    var mCode: String = "", // 错误码
    val mMsg: String = "", // 错误原因
    val mExtra: String = ""  // 扩展信息
)
