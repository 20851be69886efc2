/*
 * Posts a ViewEvent with false to the view model's loadingEvent.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.ViewEvent

inline fun normalTaskRewardLoadingFalseC(model: FuLiViewModel) {
    model.loadingEvent.postValue(ViewEvent(false))
}
