/*
 * Shares one Gson instance that serializes LocalDate through LocalDateAdapter; toJson delegates to
 * it.
 */
package com.lanneto.venus.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDate

object GsonUtil {
    val gson: Gson = GsonBuilder().registerTypeAdapter(LocalDate::class.java, LocalDateAdapter()).create()

    fun toJson(any: Any?): String? = gson.toJson(any)
}
