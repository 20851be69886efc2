/*
 * Posts a ViewEvent wrapping true to the view model's loadingEvent.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.ViewEvent

inline fun normalTaskRewardLoadingTrue(model: FuLiViewModel) {
    model.loadingEvent.postValue(ViewEvent(true))
}
