/*
 * Fetches the user's pay orders from the api and publishes the outcome through two LiveData
 * fields. A non-empty list goes to orders, while every other outcome posts only a message to
 * status, so observers need to watch both.
 */
package com.lanneto.venus.ui.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.ChargeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OrderHistoryViewModel : TQBaseViewModel() {
    val orders = MutableLiveData<List<ChargeBean>>()
    /**
     * The Boolean is true for a null result, null data or an exception, and false only when the
     * list is empty.
     */
    val status = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Each call starts a new coroutine in viewModelScope, which ends when the ViewModel is
     * cleared.
     */
    fun getOrderHistory() {
        viewModelScope.launch(Dispatchers.Main) {
            launch(Dispatchers.Main) { }
            try {
                val result = api.getPayOrders()
                // On this early return orders is never posted, so observers keep whatever list
                // they last received.
                if (result == null) {
                    launch(Dispatchers.Main) {
                        status.postValue(Pair(true, "发生错误:result is null"))
                        cancel("result is null")
                    }
                    return@launch
                }
                val data = result.data
                if (data == null) {
                    launch(Dispatchers.Main) {
                        status.postValue(Pair(true, "发生错误:result.data is null"))
                        cancel("result.data is null")
                    }
                    return@launch
                }
                launch(Dispatchers.Main) {
                    // An empty list leaves orders unchanged and reports through status instead.
                    if (data.isNotEmpty()) {
                        orders.postValue(data)
                    } else {
                        status.postValue(Pair(false, "暂无充值记录"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message makes the posted status end with an empty string.
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    status.postValue(Pair(true, "发生错误:${e.message ?: ""}"))
                    cancel(e.message ?: "")
                }
            } finally {
                launch(Dispatchers.Main) { }
            }
        }
    }
}
