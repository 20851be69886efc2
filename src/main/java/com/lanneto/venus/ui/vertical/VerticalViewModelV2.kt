package com.lanneto.venus.ui.vertical

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.view.ali_player.AliPlayerPreload

/**
 * V2 预加载版本的 ViewModel
 */
class VerticalViewModelV2 : TQBaseViewModel() {

    // 阿里播放器预加载器
    val aliPlayerPreload: AliPlayerPreload = AliPlayerPreload.getInstance()

    var isPreloading = false

    var currentPosition: Int = 0

    /**
     * Typed Any, so observers must cast the posted value themselves.
     */
    val videoListData = MutableLiveData<Any>()

    val subscribeListData = MutableLiveData<Any>()

    val rewardData = MutableLiveData<Any>()

    val errorData = MutableLiveData<Any>()

    val toastData = MutableLiveData<Any>()

    init {
        // Runs each time this ViewModel is created, though the preloader is the shared getInstance
        // object.
        aliPlayerPreload.init()
    }

}
