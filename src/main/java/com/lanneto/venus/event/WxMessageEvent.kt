/*
 * Wraps a pay result message; the companion holds the cancel, error and success values.
 */
package com.lanneto.venus.event

/**
 * 微信支付结果事件
 */

class WxMessageEvent(val message: String){
    companion object{
        const val PayCancel = "payCancel"  //支付取消
        const val PayError = "payError"  //支付失败
        const val PaySuccess = "paySuccess"  // 支付成功
    }
}
