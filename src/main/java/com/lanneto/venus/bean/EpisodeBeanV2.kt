/*
 * Bundles an episode list with its unlock settings and video details.
 */
package com.lanneto.venus.bean

data class EpisodeBeanV2(
    val episodes : List<EpisodeBean> = arrayListOf(),
    val unlockConfig : PlayVideoBean.UnlockConfig = PlayVideoBean.UnlockConfig(),
    val videoInfo : VideoInfoBean = VideoInfoBean()
)
