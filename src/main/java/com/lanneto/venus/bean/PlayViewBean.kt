/*
 * Describes one item in a play list, either a video episode or an ad, told apart by itemType.
 */
package com.lanneto.venus.bean

data class PlayViewBean(
    var itemType: Int = VIDEO,
    var videoId: Int = 0,
    var videoName: String = "",
    var epId: String = "",
    var epName: String = "",
    var order: Int = -1,
    var price: Int = 0,
    var lock: Int = 0,
    var registrationNumber: String = "",
    var zan: String = "",
    var resourceLink: String = "",
    var resourceExpiresIn: Long = 0,
    var watchingFlag: Boolean = false,
) {
    /**
     * VIDEO and AD are the itemType values; new items default to VIDEO.
     */
    companion object {
        const val VIDEO = 1
        const val AD = 2
    }
}
