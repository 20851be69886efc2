/*
 * Copies each item's resource link and order into a PreloadBean, then passes only the links, in
 * item order, to the player preloader.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.bean.PreloadBean

internal suspend fun initPreloadData(items: List<PlayViewBean>, viewModel: PlayViewModelV3) {
    val list = arrayListOf<PreloadBean>()
    items.forEach {
        val bean1 = PreloadBean()
        bean1.url = it.resourceLink
        bean1.order = it.order
        list.add(bean1)
    }
    viewModel.playerPreloader.setUrls(list.map { it.url })
}
