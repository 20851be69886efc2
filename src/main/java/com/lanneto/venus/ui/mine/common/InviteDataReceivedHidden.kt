package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * Hides the loading state after the invite data was published.
 */
class InviteDataReceivedHidden(private val model: CommonViewModel) {
    fun run(){
        // Posts false to end loading once the data was published.
        model.loadingEvent.postValue(ViewEvent(false))
    }
}
