/*
 * Holds one e-gold reward task parsed by Gson; every field has a default, so keys missing from the
 * JSON keep it.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class EGoldItem(
    val id : Int = 0,
    val title : String = "",
    val desc : String = "",
    @SerializedName("egold_reward")
    val eGoldReward : Int = 0,
    @SerializedName("reward_count")
    val rewardCount : Int = 0,
    val icon : String = "",
    val button : String = "",
    var find : List<FindItem> = arrayListOf()
)
