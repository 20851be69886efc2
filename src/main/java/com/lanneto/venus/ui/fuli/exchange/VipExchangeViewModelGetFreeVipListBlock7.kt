package com.lanneto.venus.ui.fuli.exchange

// Nothing to do when the free VIP list request has succeeded.
suspend fun onFreeVipListCompleteAfterSuccess() {
}
