package com.lanneto.venus.ui.fuli.exchange

// Nothing to do when the free VIP list request has failed with an exception.
suspend fun onFreeVipListCompleteAfterError() {
}
