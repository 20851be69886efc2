/*
 * Handles signInRefreshed values. True shows the check-in section, hides its empty layout and
 * reloads the stored days into the adapter, while false hides the whole section.
 */
package com.lanneto.venus.ui.fuli

import android.view.View
import com.lanneto.venus.utils.RewardConfigHelper

internal class DayCheckInManagerObserve1(private val manager: DayCheckInManager) : (Any?) -> Unit {
    private val checkInManager = manager

    override fun invoke(value: Any?) {
        // Any non-Boolean value throws a ClassCastException here.
        value as Boolean
        val target = checkInManager
        val binding = target.bind
        if (value) {
            binding.layoutDayCheckIn.root.visibility = View.VISIBLE
            binding.layoutDayCheckIn.emptyLayout.visibility = View.GONE
            target.getAdapter().setNewInstance(RewardConfigHelper.getSignInDays().toMutableList())
            target.getAdapter().notifyDataSetChanged()
        } else {
            binding.layoutDayCheckIn.root.visibility = View.GONE
        }
    }
}
