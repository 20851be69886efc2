/*
 * Defines a suspend handler whose invoke body is empty, touching nothing.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope

internal class UserInfoEmpty5 {
	suspend operator fun invoke(scope: CoroutineScope) {
	}
}
