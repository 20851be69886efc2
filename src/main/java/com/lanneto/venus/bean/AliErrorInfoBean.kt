/*
 * Holds a nullable error code, message and extra text, each defaulting to an empty string.
 */
package com.lanneto.venus.bean

data class AliErrorInfoBean(
    val code: String? = "",
    val msg: String? = "",
    val mExtra: String? = ""
)
