/*
 * Holds the home screen's LiveData state and fills it from one API call, getSubscribeList for the
 * current UserManager.userId, whose response carries both records and subscribes. getWatchHistory
 * publishes the records and getSubscribeList publishes the subscribes; each loader makes its own
 * request.
 */
package com.lanneto.xiaomi.home

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.utils.UserManager

class XMHomeViewModel : TQBaseViewModel() {
    //订阅列表
    val subscribeList: MutableLiveData<List<SubscribeListBean.Subscribe>> =
        MutableLiveData<List<SubscribeListBean.Subscribe>>()

    //历史列表
    val historyList = MutableLiveData<MutableList<SubscribeListBean.Record?>>()

    //删除订阅位置
    val removedPosition: MutableLiveData<Int> = MutableLiveData<Int>()

    // 观看历史: the records of the user's subscription list
    fun getWatchHistory() {
        callApiBack({ getSubscribeList(UserManager.userId) }) {
            // Copied into a MutableList of nullable records, the element type the history adapter
            // binds.
            historyList.value = it.records.toMutableList<SubscribeListBean.Record?>()
        }
    }

    // 订阅列表
    fun getSubscribeList() {
        callApiBack({ getSubscribeList(UserManager.userId) }) { subscribeList.value = it.subscribes }
    }
}
