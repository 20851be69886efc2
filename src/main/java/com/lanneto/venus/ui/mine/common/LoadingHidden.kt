/*
 * Posts false to the view model's loadingEvent to hide the loading indicator.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * 隐藏loading回调
 */
class LoadingHidden(private val model: CommonViewModel) {
    fun execute() {
        model.loadingEvent.postValue(ViewEvent(false))
    }
}
