package com.lanneto.venus.ui.play

/**
 * 请求结束后的回调，不做任何事。
 */
internal fun PlayViewModelV3.wxShareUrlDoneAgain() {
}
