/*
 * Holds the wallpaper list that the fragment observes.
 */
package com.lanneto.xiaomi.wallpager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XMWallpagerViewModel : TQBaseViewModel() {
    val images = MutableLiveData<List<String>>()

    fun loadWallpapers() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed off the main thread; this re-sends the current list, or an empty
            // one when unset.
            images.postValue(images.value.orEmpty())
        }
    }
}
