/*
 * Auth token response fields, each defaulting to empty or false.
 */
package com.lanneto.venus.bean

data class AuthTokenBean(
    val message: String = "",
    val requestId: String = "",
    val code: String = "",
    val success: Boolean = false,
    val model: String = ""
)
