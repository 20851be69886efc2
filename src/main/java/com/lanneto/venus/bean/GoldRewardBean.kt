/*
 * Models a reward response made of a status code, a message and a result that holds the granted
 * rewards.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class GoldRewardBean (val code:Int = -1,
                           val msg:String = "",
                           val data: GoldResult = GoldResult()
) {
        /**
         * Each field keeps its zero default when the JSON leaves that key out.
         */
        data class GoldResult (
                @SerializedName("egold_reward")
                val eGoldReward:Int = 0,
                @SerializedName("viptime")
                val vipTime:Long = 0
        )
}
