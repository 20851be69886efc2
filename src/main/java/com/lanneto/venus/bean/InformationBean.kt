/*
 * A data class with all fields nullable, made Parcelable by @Parcelize so it can be written to a
 * Parcel.
 */
package com.lanneto.venus.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InformationBean(
    val author: String?,
    val content: String?,
    val coverImg: String?,
    val id: Int?,
    val readNum: Int?,
    val title: String?,
    val type: Int?
):Parcelable
