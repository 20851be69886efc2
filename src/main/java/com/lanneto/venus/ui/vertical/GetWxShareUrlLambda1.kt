/*
 * Posts a ViewEvent wrapping true to the view model's loadingEvent.
 */
package com.lanneto.venus.ui.vertical

import com.lanneto.venus.base.ViewEvent

internal suspend fun getWxShareUrlLambda1(viewModel: VerticalViewModelV2) {
    viewModel.loadingEvent.postValue(ViewEvent(true))
}
