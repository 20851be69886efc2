/*
 * Suspending PlayActivityV3 extension whose every call throws a NullPointerException.
 */
package com.lanneto.venus.ui.play

private suspend fun PlayActivityV3.getAdVh() {
  throw NullPointerException()
}
