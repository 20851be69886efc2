/*
 * Posts a true ViewEvent to loadingEvent, starting the loading state.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.ViewEvent

internal fun signInLoadingStart(viewModel: FuLiViewModel) {
    viewModel.loadingEvent.postValue(ViewEvent(true)) }
