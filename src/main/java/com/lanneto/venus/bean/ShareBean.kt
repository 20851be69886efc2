/*
 * Holds share content read from JSON and derives an invite message from it.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class ShareBean(
    val title: String = "",
    val desc: String = "",
    val image: String = "",
    val url: String = "",
    @SerializedName("share_text")
    val shareText: String = "",
    @SerializedName("share_code")
    val shareCode: String = ""
) {
    /**
     * Empty unless both parts are set, e.g. text "Join" with code "A1" gives "Join 邀请码：A1".
     */
    val sharedText: String
        get() {
            return if (shareText.isNotEmpty() && shareCode.isNotEmpty()) "$shareText 邀请码：$shareCode" else ""
        }
}
