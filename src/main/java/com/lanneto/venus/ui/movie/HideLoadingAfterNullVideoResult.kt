/*
 * Posts ViewEvent(false) on the view model's loadingEvent, turning loading off.
 */
package com.lanneto.venus.ui.movie

import com.lanneto.venus.base.ViewEvent

fun hideLoadingAfterNullVideoResult(viewModel: MovieViewModel) {
    viewModel.loadingEvent.postValue(
        ViewEvent(
            false
        )
    )
}
