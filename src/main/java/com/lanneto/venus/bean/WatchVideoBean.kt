/*
 * Describes one watch-time reward step, with a coin amount, start, center and end minutes, and a
 * claim state from 1 to 3.
 */
package com.lanneto.venus.bean

import android.util.Range

data class WatchVideoBean(
    val coinNum: Int = 0,
    val startTime: Float = 0F,
    val centerTime: Float = 0F,
    val endTime: Float = 0F,
    val unit: String = "分钟",
    var state: Int = 1, // 1=未完成，2=可领取，3=已领取
    val text: String = "已领取",
) {

    /**
     * Built once at construction; android.util.Range throws when endTime is below startTime.
     */
    val range = Range(startTime, endTime)

    companion object {
        const val STATE_INCOMPLETE = 1
        const val STATE_COMPLETE = 2
        const val STATE_RECEIVED = 3
    }
}
