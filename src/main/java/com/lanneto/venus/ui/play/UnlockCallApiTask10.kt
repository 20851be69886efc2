package com.lanneto.venus.ui.play

/**
 * 单集解锁接口回调处理。
 */
class UnlockCallApiTask10 {
}
