/*
 * An empty step: invoke returns immediately with no side effects.
 */
package com.lanneto.venus.ui.play

class SetPreLoadDataCallApiBlock5  {
    suspend operator fun invoke(){
    }
}
