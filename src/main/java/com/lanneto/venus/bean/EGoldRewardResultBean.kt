/*
 * Holds a Gson-parsed list of gold-reward tasks. Each EGoldItem counts finished tasks up to its
 * rewardCount and flags completion. Each FindItem is a timed sub-task: its minute value is read
 * from its button text, and its time window and claim state are set after parsing.
 */
package com.lanneto.venus.bean

import com.google.gson.annotations.SerializedName

data class EGoldRewardResultBean (
    val code:Int = -1,
    @SerializedName("data")
    val list: MutableList<EGoldItem> = mutableListOf()
) {
    data class EGoldItem (
        val id: Int = 0,
        val title: String = "",
        val desc: String = "",
        @SerializedName("egold_reward")
        val eGoldReward: Int = 0,
        @SerializedName("reward_count")
        val rewardCount: Int = 0,
        val icon: String = "",
        val button: String = "",
        var find: MutableList<FindItem> = mutableListOf()
    ) {
        //完成任务数量，默认为0，达到rewardCount时截断并标记为已完成
        var finishedTaskNum:Int = 0
            set(value) {
                // Clamps to rewardCount: with rewardCount 3, a value of 5 stores 3 and marks the
                // item completed. A later lower value is stored but leaves isCompleted unchanged.
                if (value >= rewardCount) {
                    field = rewardCount
                    isCompleted = true
                }else{
                    field = value
                }
            }

        //完成任务后是否领取过奖励，默认为false
        var rewardIsReceive: Boolean = false

        //是否已完成任务
        var isCompleted: Boolean = false
            /**
             * Only the finishedTaskNum setter writes this, and it only ever sets it to true.
             */
            private  set

        override fun toString(): String {
            return "EGoldItem(id=$id, title='$title', desc='$desc', eGoldReward=$eGoldReward, rewardCount=$rewardCount, icon='$icon', button='$button', finishedTaskNum=$finishedTaskNum, isCompleted=$isCompleted, rewardIsReceive=$rewardIsReceive)"
        }
    }

    data class FindItem(
        val id: Int = 0,
        val title: String = "",
        val desc: String = "",
        @SerializedName("egold_reward")
        val eGoldReward: Int = 0,
        @SerializedName("reward_count")
        val rewardCount: Int = 0,
        val button: String = ""
    ) {
        /**
         * startTime and endTime are not read from the data and default to 0, so isContain matches
         * nothing until they are assigned.
         */
        var startTime: Float = 0f
        val centerTime: Float
            get() {
                // Parses the text before the first 分钟 as a number: "5分钟" gives 5.0, and text
                // without a leading number gives 0.
                return if(button.split("分钟").isNotEmpty()) button.split("分钟")[0].toFloatOrNull() ?: 0f else 0f
            }
        var endTime: Float = 0f

        fun isContain(time:Float):Boolean{
            // Half-open window: startTime counts as inside, endTime does not.
            return time >= startTime && time < endTime
        }

        var state:Int = STATE_INCOMPLETE
        val text:String = "已领取"
        companion object{
            const val STATE_INCOMPLETE = 1//未完成
            const val STATE_COMPLETE = 2//已完成，未领取奖励
            const val STATE_RECEIVED = 3//已完成，已领取奖励
        }
        override fun toString(): String {
            return "FindItem(id=$id, title='$title', desc='$desc', eGoldReward=$eGoldReward, rewardCount=$rewardCount, button='$button', startTime=$startTime, centerTime=$centerTime, endTime=$endTime, state=$state, text='$text')"
        }
    }

}
