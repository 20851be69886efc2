/*
 * Internal suspending step with an empty body, so a call does nothing.
 */
package com.lanneto.venus.ui.vertical

internal suspend fun subscribeListStep1() {

}
