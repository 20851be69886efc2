/*
 * Creates a day check-in manager from the fragment's current binding and view model.
 */
package com.lanneto.venus.ui.fuli

class DayCheckInManagerFactory(val owner: FuLiFragment) : () -> DayCheckInManager {
    override fun invoke(): DayCheckInManager {
        return DayCheckInManager(owner, owner.binding, owner.viewModel)
    }
}
