/*
 * Posts ViewEvent(true) on the view model's loadingEvent, turning loading on.
 */
package com.lanneto.venus.ui.movie

import com.lanneto.venus.base.ViewEvent

fun showVideoResourceLoading(viewModel: MovieViewModel) {
    viewModel.loadingEvent.postValue(
        ViewEvent(
            true
        )
    )
}
