/*
 * Placeholder step whose run takes no input and does nothing.
 */
package com.lanneto.venus.ui.mine

class GiftCodeCallApi10 {
    fun run(){
    }
}
