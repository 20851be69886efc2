/*
 * Posts a ViewEvent that wraps false to the model's loadingEvent.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.ViewEvent

inline fun normalTaskRewardLoadingFalseA(model: FuLiViewModel) {
    model.loadingEvent.postValue(ViewEvent(false))
}
