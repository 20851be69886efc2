/*
 * Mutable holder for one watch-reward entry: coin totals, button state, a list of WatchTimeBean
 * tiers and receive flags keyed by Int.
 */
package com.lanneto.venus.bean

import java.time.LocalDate

data class WatchDramaBean(
    var date: LocalDate = LocalDate.now().plusDays(-1),
    var id: Int = 0,
    var title: String = "",
    var icon: String = "",
    var totalCoinNum: Int = 0,
    var desc: String = "",
    var descCoin: String = "",
    var btnFunc: ButtonFunction = ButtonFunction.WATCH,
    var items: MutableList<WatchTimeBean> = mutableListOf(),
    var isReceiveRewardMap: MutableMap<Int, Boolean> = mutableMapOf(),
) {

    enum class ButtonFunction {
        WATCH,
        RECEIVE,
        DONE,
    }
}
