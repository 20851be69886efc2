/*
 * Carries a response decoded by Gson, mapping capitalized JSON keys onto camel-case properties.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON stay empty strings.
 */
data class VerifyBean(
    @SerializedName("RequestId")
    val requestId: String = "",
    @SerializedName("HostId")
    val hostId: String = "",
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Recommend")
    val recommend: String = ""
)
