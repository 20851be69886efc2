/*
 * Posts false to the view model's loadingEvent so the verify-code loading indicator is hidden.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

/**
 * 隐藏loading回调
 */
class HideVerifyCodeLoading(private val model: CommonViewModel) {
    fun execute() {
        model.loadingEvent.postValue(ViewEvent(false))
    }
}
