/*
 * Calls destroy(false) on the activity's bottom container clBottom.
 */
package com.lanneto.venus.ui.play

class AdClickDestroyer(private val activity: PlayActivityV3) {

    fun run() {
        activity.binding.clBottom.destroy(false)
    }
}
