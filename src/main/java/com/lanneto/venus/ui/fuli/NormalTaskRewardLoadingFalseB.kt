/*
 * Sends a ViewEvent holding false through the model's loadingEvent.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.ViewEvent

inline fun normalTaskRewardLoadingFalseB(model: FuLiViewModel) {
    model.loadingEvent.postValue(ViewEvent(false))
}
