/*
 * Posts true to loadingEvent when the share-URL request succeeds.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.base.ViewEvent

/**
 * 向 [loadingEvent] 发 [ViewEvent]`(true)`。
 */
internal fun PlayViewModelV3.wxShareUrlSuccess() {
    loadingEvent.postValue(ViewEvent(true))
}
