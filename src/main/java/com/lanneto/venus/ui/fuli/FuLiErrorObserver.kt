/*
 * Shows a random network-error tip as a toast on each error event, whatever the flag holds.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.ext.showErrorToast

class FuLiErrorObserver(val owner: FuLiFragment) : (Boolean) -> Unit {
    override fun invoke(isRequestError: Boolean) {
        owner.netErrorTips.getRandomTip().showErrorToast()
    }
}
