package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class FindItem(val id:Int = 0, val title:String = "", val desc:String = "",
                    @SerializedName("egold_reward")
                    val eGoldReward:Int = 0,
                    @SerializedName("reward_count")
                    val rewardCount:Int = 0,
                    val button:String = ""
) {
        val centerTime: Float get() {
            // The text before "分钟" (minutes) in the button, parsed as a number; 0 if it isn't one
            return if (button.split("分钟").isEmpty()) 0f
            else {
                try {
                    // E.g. "30分钟" gives 30.0; a button without "分钟" is parsed whole.
                    button.split("分钟")[0].toFloat()
                }catch (e:Exception) {
                    0f
                }
            }
        }

        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore these.
         */
        var startTime:Float = 0f
        var endTime:Float = 0f
}
