/*
 * Invoking this opens the /ADS_REWARD route, handing over the activity's video id run through
 * toStringOrEmpty, the episode ids and the config's unlock count.
 */
package com.lanneto.venus.ui.play

import com.therouter.TheRouter
import com.lanneto.venus.bean.PlayVideoBean
import com.lanneto.venus.ext.toStringOrEmpty

internal class PlayViewUnlockAdRewardAction(
    private val manager: PlayViewUnlockManagerV2,
    private val episodeIds: ArrayList<String>,
    private val unlockConfig: PlayVideoBean.UnlockConfig
) : () -> Unit {
    override fun invoke() {
        TheRouter.build("/ADS_REWARD")
            .withString("videoId", manager.activity.videoId.toStringOrEmpty())
            .withSerializable("episodeIds", episodeIds.joinToString(","))
            .withInt("unlockCount", unlockConfig.unlockCount).navigation()
    }
}
