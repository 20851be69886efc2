/*
 * Finds the episode's position in the linked play list and, when a later entry exists, scans
 * forward for the first type-1 entry whose link is empty or expired. It then launches
 * setPreLoadDataCall on the IO dispatcher with that entry's order minus one.
 */
package com.lanneto.venus.ui.play

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun isNeedPreload(viewModel: PlayViewModelV3, episodeId: String) {
    val playerNeedPreloadLinkList = viewModel.linkedPlayList.value ?: arrayListOf()

    var currentLoadUrlIndex = -1
    // The labelled run lets return@loop stop forEachIndexed at the first matching epId; an unknown
    // id leaves the index at -1.
    run loop@{
        playerNeedPreloadLinkList.forEachIndexed { index, it ->
            if (it.epId == episodeId) {
                currentLoadUrlIndex = index
                return@loop
            }
        }
    }
    // The last entry is excluded because nothing follows it to preload.
    if (currentLoadUrlIndex >= 0 && currentLoadUrlIndex < (playerNeedPreloadLinkList.size - 1)) {
        val maxOrder = 5
        // First item of type 1 whose link is missing or expired; stays at the current index if none is found
        var preloadIndex = currentLoadUrlIndex
        for (index in currentLoadUrlIndex until playerNeedPreloadLinkList.size) {
            when (playerNeedPreloadLinkList[index].itemType) {
                1 -> {
                    if (playerNeedPreloadLinkList[index].resourceLink.isEmpty()) {
                        preloadIndex = index
                        break
                    } else {
                        val expires = playerNeedPreloadLinkList[index].resourceExpiresIn
                        // resourceExpiresIn is treated as seconds and scaled to milliseconds
                        // before comparing with the clock.
                        if (System.currentTimeMillis() > expires.times(1000)) {
                            preloadIndex = index
                            break
                        }
                    }
                }

                else -> {}
            }
        }

        // With no match the distance is 0, so a preload still starts from the current entry's
        // order.
        if (preloadIndex - currentLoadUrlIndex < maxOrder) {
            val order = playerNeedPreloadLinkList[preloadIndex].order - 1
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                setPreLoadDataCall(this, viewModel, order)
            }
        }
    }
}
