/*
 * Private step with an empty body, usable only inside this file.
 */
package com.lanneto.venus.ui.vertical

private fun subscribeListStep3() {

}
