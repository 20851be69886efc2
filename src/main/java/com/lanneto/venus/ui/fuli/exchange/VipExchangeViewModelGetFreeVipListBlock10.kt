package com.lanneto.venus.ui.fuli.exchange

// Nothing to do when the free VIP list request ends with a non-Exception throwable.
suspend fun onFreeVipListCompleteAfterThrowable() {
}
