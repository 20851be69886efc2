/*
 * Internal step with an empty body, so each call does nothing.
 */
package com.lanneto.venus.ui.vertical

internal fun subscribeListStep9() {

}
