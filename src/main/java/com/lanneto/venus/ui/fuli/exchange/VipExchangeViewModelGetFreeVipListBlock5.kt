package com.lanneto.venus.ui.fuli.exchange

// Nothing to do when the free VIP list request ends with null data.
suspend fun onFreeVipListCompleteAfterNullData() {
}
