/*
 * Posts a true loadingEvent, which the finished or stopped variants reset.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

internal fun CommonViewModel.sendVerifyCodeStarted()= loadingEvent.postValue(ViewEvent(true))
