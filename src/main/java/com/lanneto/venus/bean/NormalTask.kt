/*
 * Describes one task with its coin amount, reward and executed counts, received flag, and icon and
 * button strings.
 */
package com.lanneto.venus.bean

data class NormalTask(
    var id: Int = 0,
    var title: String = "",
    var desc: String = "",
    var coinNum: Int = 0,
    var rewardCount: Int = 0,
    var executedCount: Int = 0,
    var isReceived: Boolean = false,
    var icon:String="",
    var button:String=""
)
