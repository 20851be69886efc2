/*
 * After three seconds, clears the bottom ad container on the main thread through AdClickDestroyer,
 * and three seconds later loads ads into it again.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdClickLoader(private val activity: PlayActivityV3) {

    suspend fun run(scope: CoroutineScope) {
        //3秒后销毁，再过3秒重新加载
        delay(3_000)
        scope.launch(Dispatchers.Main) {
            AdClickDestroyer(activity).run()
        }
        delay(3_000)
        activity.binding.clBottom.loadAds("YOUR_AD_SLOT_ID")
    }
}
