/*
 * Holds a private suspend function whose body does nothing.
 */
package com.lanneto.venus.ui.vertical

private suspend fun getWxShareUrlLambda10() {
}
