package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * Hides the loading state after a missing invite-data response.
 */
class InviteResultNullHidden(private val model: CommonViewModel) {
    fun run(){
        // Posts false to end loading after a missing response.
        model.loadingEvent.postValue(ViewEvent(false))
    }
}
