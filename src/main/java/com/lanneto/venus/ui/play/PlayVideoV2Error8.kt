/*
 * Cancels the given scope with the exception's message as reason, empty when the message is null.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class PlayVideoV2Error8(
	private val exception: Exception
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		exception.message
		scope.cancel(exception.message ?: "")
	}
}
