package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * Shows the loading state when the invite-data request starts.
 */
class InviteLoadingShown(private val model: CommonViewModel) {
    fun run(){
        // Posts true; each paired hidden class posts false to end it.
        model.loadingEvent.postValue(ViewEvent(true))
    }
}
