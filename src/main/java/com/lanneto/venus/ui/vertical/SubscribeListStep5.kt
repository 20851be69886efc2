/*
 * Private suspending step with an empty body, so each call returns immediately.
 */
package com.lanneto.venus.ui.vertical

private suspend fun subscribeListStep5() {

}
