package com.lanneto.venus.ui.fuli.exchange

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel

class VipExchangeViewModel : TQBaseViewModel() {

    val exchangeState = MutableLiveData<Any>()
    val queryResult = MutableLiveData<Any>()
    /**
     * Set by addFreeVipRewardCallApi6: true only when the reward code is 1, false for every other
     * code.
     */
    val addRewardResult = MutableLiveData<Boolean>()
    var rewardCount = 0
}
