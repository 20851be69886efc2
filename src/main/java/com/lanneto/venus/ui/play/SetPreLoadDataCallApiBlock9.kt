/*
 * Defines only an empty suspending invoke that returns without acting.
 */
package com.lanneto.venus.ui.play

class SetPreLoadDataCallApiBlock9  {
    suspend  operator fun invoke(){
    }
}
