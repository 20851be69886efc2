package com.lanneto.venus.ui.fuli.exchange

// Nothing to do when the free VIP list request ends with a null result.
suspend fun onFreeVipListCompleteAfterNullResult() {
}
