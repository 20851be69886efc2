/*
 * Inside viewModelScope, builds one PreloadBean per play item from its resourceLink and order,
 * then passes only the URLs, in list order, to playerPreloader.
 */
package com.lanneto.venus.ui.play

import androidx.lifecycle.viewModelScope
import com.lanneto.venus.bean.PlayViewBean
import com.lanneto.venus.bean.PreloadBean
import kotlinx.coroutines.launch

fun PlayViewModelV3.updatePreloadData(playLists: List<PlayViewBean>) {
    viewModelScope.launch {
        val datas = mutableListOf<PreloadBean>()
        playLists.forEach {
            datas.add(
                PreloadBean().also { data ->
                    data.url = it.resourceLink
                    data.order = it.order
                }
            )
        }
        playerPreloader.setUrls(datas.map { it.url })
    }
}
