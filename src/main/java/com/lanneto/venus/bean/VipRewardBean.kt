/*
 * Models a response whose result holds a gold reward and a VIP time, read by Gson from the
 * egold_reward and viptime keys.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class VipRewardBean(
    val code: Int = -1,
    val msg: String = "",
    val data: VipResult = VipResult(),
) {
    data class VipResult(
        @SerializedName("egold_reward")
        val eGoldReward: Int = 0,
        @SerializedName("viptime")
        val vipTime: Long = 0L,
    )
}
