/*
 * One episode parsed from JSON; lock stays mutable so it can change after parsing.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class EpisodeBean(
  val id: String = "",
  var lock: Int = 0,
  val name: String = "",
  val order: Int = 0,
  val price: Int = 0,
  @SerializedName("video_id") val videoId: Int = 0,
  val isLiked: Boolean = false,
  @SerializedName("registration_number") val registrationNumber: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var videoResourceBean: VideoResourceBean? = null

}
