/*
 * Posts a generic errorEvent and then cancels whichever scope the caller passes, ending its
 * remaining work.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun CommonViewModel.sendVerifyCodeNoResult(
    scope: CoroutineScope,
) {
    errorEvent.postValue(ViewEvent(Exception()))
    scope.cancel("result is null")
}
