/*
 * Signals a load failure to observers of loadFailed, then cancels the caller's coroutine scope.
 */
package com.lanneto.venus.ui.vertical

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

internal class SwiperErrorHandler6(
    private val ref: Ref.ObjectRef<String>,
    private val viewModel: VerticalViewModelV2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ref.element
        viewModel.loadFailed.postValue("")
        // The message held in ref becomes the scope's cancellation message.
        scope.cancel(ref.element)
    }

}
