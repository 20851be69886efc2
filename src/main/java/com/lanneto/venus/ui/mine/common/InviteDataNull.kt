package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Reports an error and cancels the scope when the invite-data response has no data.
 */
class InviteDataNull(private val model: CommonViewModel) {
    fun CoroutineScope.run(){
        // The error event carries no message; only the cancel reason marks missing data.
        model.errorEvent.postValue(ViewEvent(Exception()))
        cancel(("result.data is null"))
    }
}
