/*
 * Holds a status code and message, defaulting to 0 and empty.
 */
package com.lanneto.venus.bean

data class SignBean(val code: Int = 0, val msg: String = "")
