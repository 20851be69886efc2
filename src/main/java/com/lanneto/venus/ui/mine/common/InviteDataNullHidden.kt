package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * Hides the loading state after an invite-data response without data.
 */
class InviteDataNullHidden(private val model: CommonViewModel) {
    fun run(){
        // Posts false to end loading after a response without data.
        model.loadingEvent.postValue(ViewEvent(false))
    }
}
