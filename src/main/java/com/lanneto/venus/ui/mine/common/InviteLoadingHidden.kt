package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * Hides the loading state when the invite-data request ends abruptly.
 */
class InviteLoadingHidden(private val model: CommonViewModel) {
    fun run(){
        // Posts false, ending the loading state InviteLoadingShown started.
        model.loadingEvent.postValue(ViewEvent(false))
    }
}
