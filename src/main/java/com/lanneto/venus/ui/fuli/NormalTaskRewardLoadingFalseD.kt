/*
 * Posts false, wrapped in a ViewEvent, to the model's loadingEvent.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.ViewEvent

inline fun normalTaskRewardLoadingFalseD(model: FuLiViewModel) {
    model.loadingEvent.postValue(ViewEvent(false))
}
