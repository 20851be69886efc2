package com.lanneto.venus.ui.fuli

import kotlinx.coroutines.CoroutineScope

/**
 * Declares hotVideoStep9, a suspend extension on CoroutineScope with an empty body.
 */
internal suspend fun CoroutineScope.hotVideoStep9() {
}
