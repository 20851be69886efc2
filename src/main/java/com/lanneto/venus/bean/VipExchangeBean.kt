/*
 * Wraps a response code and a list of exchange entries, each keeping its title and the
 * egold_reward and reward_count values.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class VipExchangeBean(val code: Int = 0, val data: List<ExchangeBean> = arrayListOf()) {
    data class ExchangeBean(val id: Int = 0,
        val title: String = "",
        @SerializedName("egold_reward") val eGoldReward: Int = 0,
        @SerializedName("reward_count") val rewardCount: Int = 0,
        val data: Int = 0)
}
