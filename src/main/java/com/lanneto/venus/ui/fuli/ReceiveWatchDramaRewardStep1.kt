/*
 * Posts a ViewEvent wrapping true to loadingEvent, the opposite of the steps that post false.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.ViewEvent

internal class ReceiveWatchDramaRewardStep1(private val viewModel: FuLiViewModel) {

    operator fun invoke() {
        viewModel.loadingEvent.postValue(ViewEvent(true))
    }
}
