/*
 * Posts a ViewEvent wrapping false to loadingEvent, the same action as steps 3, 5 and 10.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.ViewEvent

internal class ReceiveWatchDramaRewardStep7(private val viewModel: FuLiViewModel) {

    operator fun invoke() {
        viewModel.loadingEvent.postValue(ViewEvent(false))
    }
}
