/*
 * Holds one day's reward-task state: its date, Int-keyed maps of received flags and executed
 * counts, and the task list.
 */
package com.lanneto.venus.bean

import java.time.LocalDate

data class NormalRewardTaskBean(
    // defaults to yesterday
    var date: LocalDate = LocalDate.now().plusDays(-1),
    var isReceiveRewardMap: MutableMap<Int, Boolean> = mutableMapOf(),
    var executedCountMap: MutableMap<Int, Int> = mutableMapOf(),
    var tasks: MutableList<NormalTask> = mutableListOf(),
)
