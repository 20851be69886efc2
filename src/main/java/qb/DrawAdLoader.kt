package qb

import com.lanneto.venus.ui.vertical.recommend.DrawAdLoadCallback
import helper.DrawAdHelper

/** The older feed's draw ads, shown through DrawAdHelper in the callback's container. */
object DrawAdLoader {
    interface AdHolder : DrawAdHelper.DrawAdListener

    fun loadDrawAd(heightDp: Float, holder: AdHolder, callback: DrawAdLoadCallback) =
        DrawAdHelper.loadAd(heightDp, holder, callback.container, callback)
}
