/*
 * Invoking this object opens the /BUY_LIST_NEW route with no extras.
 */
package com.lanneto.venus.ui.play

import com.therouter.TheRouter

internal object PlayViewUnlockBuyListAction : () -> Unit {
    override fun invoke() {
        TheRouter.build("/BUY_LIST_NEW").navigation()
    }
}
