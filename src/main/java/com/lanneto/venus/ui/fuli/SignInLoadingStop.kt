/*
 * Posts a false ViewEvent to loadingEvent, ending the loading state.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.ViewEvent

internal fun signInLoadingStop(viewModel: FuLiViewModel) {
    viewModel.loadingEvent.postValue(ViewEvent(false)) }
