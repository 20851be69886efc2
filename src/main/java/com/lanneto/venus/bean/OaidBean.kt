/*
 * A Parcelable pair of oaid and vaid strings, whose parceling code is generated by Parcelize.
 */
package com.lanneto.venus.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OaidBean(
    var oaid: String = "",
    var vaid: String = ""
) : Parcelable
