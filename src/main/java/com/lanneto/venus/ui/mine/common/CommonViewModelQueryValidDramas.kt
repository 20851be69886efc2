package com.lanneto.venus.ui.mine.common

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CommonViewModel.queryValidDramas() {
    viewModelScope.launch {
        val dramas = likeDao.getAllEpisodes()
        // Keep only the first entry for each video id
        val seenIds = mutableSetOf<Int>()
        // Set.add returns false for a repeated id, so later duplicates drop and the query order is
        // kept.
        val allDramas = dramas.filter { seenIds.add(it.videoId) }

        launch(Dispatchers.Main) {
            likedEpisodes.postValue(allDramas)
        }
    }
}
