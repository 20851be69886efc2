package com.lanneto.venus.ui.vertical

private suspend fun subscribeListStep1() {

}
