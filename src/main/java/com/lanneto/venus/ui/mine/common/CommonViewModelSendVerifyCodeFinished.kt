/*
 * Posts a false loadingEvent, the same event sendVerifyCodeStopped posts.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent

internal fun CommonViewModel.sendVerifyCodeFinished()= loadingEvent.postValue(ViewEvent(false))
