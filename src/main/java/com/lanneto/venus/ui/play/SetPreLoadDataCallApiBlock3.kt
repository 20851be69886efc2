/*
 * Holds only an empty suspending invoke; calling it changes nothing.
 */
package com.lanneto.venus.ui.play

class SetPreLoadDataCallApiBlock3  {
    suspend operator fun invoke(){
    }
}
