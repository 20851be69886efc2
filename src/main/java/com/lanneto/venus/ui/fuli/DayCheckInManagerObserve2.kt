/*
 * Handles taskListLive values. When the value is true and a day was picked by a click, that stored
 * day is marked signed and saved back, its grid item is redrawn, the gold reward is queried and
 * the pick is reset.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.bean.SignInStatus
import com.lanneto.venus.utils.RewardConfigHelper

internal class DayCheckInManagerObserve2(private val manager: DayCheckInManager) : (Any?) -> Unit {
    private val checkInManager = manager

    override fun invoke(value: Any?) {
        value as Boolean
        if (value) {
            val list = RewardConfigHelper.getSignInDays()
            val target = checkInManager
            // Skips a pick outside the stored list, e.g. index 7 when only 7 days are stored.
            if (target.selectedPosition >= 0 && target.selectedPosition < list.size) {
                list[target.selectedPosition].status = SignInStatus.SIGNED_IN
                RewardConfigHelper.saveSignInDays(list)
                target.getAdapter().notifyItemChanged(target.selectedPosition)
                target.viewModel.queryGoldReward()
                target.selectedPosition = -1
            }
        }
    }
}
