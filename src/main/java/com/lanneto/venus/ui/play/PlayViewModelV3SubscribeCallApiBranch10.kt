/*
 * Declares an extension on PlayViewModelV3 whose body runs no statements.
 */
package com.lanneto.venus.ui.play

fun PlayViewModelV3.subscribeCallApiBranch10() {
}
