/*
 * Holds one page of videos plus its paging fields.
 */
package com.lanneto.venus.bean

data class TypeVideoBean(
    val total: Int = 0,
    val per_page: String = "",
    val current_page: String = "",
    val last_page: Int,
    var data: MutableList<VideoBean> = mutableListOf(),
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it.
     */
    var isLoad: Boolean = false
}
