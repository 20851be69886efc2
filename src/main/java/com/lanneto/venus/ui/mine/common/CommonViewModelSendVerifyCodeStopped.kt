/*
 * Posts a false loadingEvent, with the same effect as sendVerifyCodeFinished.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

internal fun CommonViewModel.sendVerifyCodeStopped() = loadingEvent.postValue(ViewEvent(false))
