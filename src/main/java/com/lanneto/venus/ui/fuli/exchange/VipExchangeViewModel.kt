/*
 * Keeps the VIP exchange screen's LiveData and runs its requests on the IO dispatcher in
 * viewModelScope. goldRewardStart copies the shown balance into previousGold, so it must run
 * before goldRewardSuccess posts the new one. getFreeVipList fetches the free VIP list and sends
 * each outcome (start, null result, null data, success or exception) to its handler on the main
 * dispatcher.
 */
package com.lanneto.venus.ui.fuli.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.bean.VipExchangeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipExchangeViewModel : TQBaseViewModel() {

    val exchangeState = MutableLiveData<Int>()
    val queryResult = MutableLiveData<MutableList<VipExchangeBean.ExchangeBean>>()
    val addRewardResult = MutableLiveData<Boolean>()
    var previousGold = 0

    fun queryGoldReward() {
        viewModelScope.launch(Dispatchers.IO) { QueryGoldRewardCallApi(this@VipExchangeViewModel).execute(this) }
    }

    /**
     * The balance shown now is where the count-up starts.
     */
    fun goldRewardStart() {
        previousGold = exchangeState.value ?: 0
    }

    fun goldRewardSuccess(data: GoldRewardBean) {
        // postValue applies later on the main thread, so exchangeState.value still holds the old
        // balance right after this call.
        exchangeState.postValue(data.data.eGoldReward)
    }

    fun getFreeVipList() {
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) { onFreeVipListStart() }
            try {
                val result = api.getFreeVipList()
                if (result == null) {
                    launch(Dispatchers.Main) { onFreeVipListResultNull(this) }
                    // Leaves only the outer coroutine; the handler launched just above still runs.
                    return@launch
                }
                if (result.data == null) {
                    launch(Dispatchers.Main) { onFreeVipListDataNull(this) }
                    return@launch
                }
                launch(Dispatchers.Main) { onFreeVipListSuccess(result, this@VipExchangeViewModel) }
            } catch (e: Exception) {
                e.printStackTrace()
                launch(Dispatchers.Main) { onFreeVipListError(e, this) }
            }
        }
    }
}
