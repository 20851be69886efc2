/*
 * Minimal code and message result whose defaults, code -1 and empty msg, allow construction with
 * no arguments.
 */
package com.lanneto.venus.bean

data class CommonBean(
    val code: Int = -1,
    val msg: String = ""
)
