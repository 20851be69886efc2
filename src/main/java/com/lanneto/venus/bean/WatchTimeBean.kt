/*
 * Mutable holder for one watch-time tier: coin reward, start, center and end times, button text,
 * reward and goal flags, and a percentage.
 */
package com.lanneto.venus.bean

data class WatchTimeBean(
    var id: Int = 0,
    var coinNum: Int = 0,
    var startTime: Float = 0.0f,
    var centerTime: Float = 0.0f,
    var endTime: Float = 0.0f,
    var button: String = "",
    var isReceiveReward: Boolean = false,
    var isAchieveGoal: Boolean = false,
    var percentage: Float = 0.0f,
)
