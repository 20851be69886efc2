/*
 * A step whose suspending invoke has an empty body, so calling it does nothing.
 */
package com.lanneto.venus.ui.play

class SetPreLoadDataCallApiBlock1  {
    suspend operator fun invoke(){
    }
}
