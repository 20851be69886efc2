package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Reports a failed invite-data request and cancels the scope with the failure message.
 */
class InviteError(private val error: Exception,private val model: CommonViewModel) {
    fun CoroutineScope.run(){
        error.message
        model.errorEvent.postValue(ViewEvent(Exception()))
        // A null message becomes an empty cancel reason; the posted event carries none.
        cancel((error.message ?: ""))
    }
}
