/*
 * Placeholder step whose run takes no input and does nothing.
 */
package com.lanneto.venus.ui.mine

class GiftCodeCallApi5 {
    fun run(){
    }
}
