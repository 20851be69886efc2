package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Reports an error and cancels the scope when the invite-data response is missing.
 */
class InviteResultNull(private val model: CommonViewModel) {
    fun CoroutineScope.run(){
        // The posted exception has no message; the reason goes only to cancel.
        model.errorEvent.postValue(ViewEvent(Exception()))
        cancel(("result is null"))
    }
}
