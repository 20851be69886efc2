package com.lanneto.venus.ui.fuli.exchange

// Nothing to do before the free VIP list request starts.
suspend fun onFreeVipListStart() {
}
