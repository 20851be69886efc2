/*
 * Posts true to the view model's loadingEvent to show the loading indicator.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * 显示loading回调
 */
class ShowVerifyCodeLoading(private val model: CommonViewModel) {
    fun execute() {
        model.loadingEvent.postValue(ViewEvent(true))
    }
}
