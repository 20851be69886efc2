/*
 * Reports null response data by posting a ViewEvent holding a message-less Exception to
 * errorEvent, then cancelling the scope.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.base.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class UserInfoDataNull(
	private val viewModel: PlayViewModelV3,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		viewModel.errorEvent.postValue(ViewEvent(Exception()))
		scope.cancel("result.data is null")
	}
}
