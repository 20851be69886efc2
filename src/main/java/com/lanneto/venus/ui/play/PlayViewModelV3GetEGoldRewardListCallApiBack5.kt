/*
 * An empty suspend extension on CoroutineScope; calling it does nothing.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.playViewModelV3GetEGoldRewardListCallApiBack5() {
}
