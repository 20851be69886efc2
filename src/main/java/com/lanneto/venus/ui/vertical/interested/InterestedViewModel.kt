/*
 * Loads the current user's subscription list from the api and deletes selected entries, reporting
 * each outcome through LiveData fields the UI observes. Each request runs in viewModelScope on the
 * IO dispatcher, and each result is posted from a child coroutine on Main. loadingEvent is set
 * true before the call and false in a finally block. The selection lives in selectedIds, which
 * selectAll fills and clearSelection empties. deleteSubscribe sends that selection in one request,
 * then calls getSubscribeList again so the shown list matches the server.
 */
package com.lanneto.venus.ui.vertical.interested

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.http.HttpResult
import com.lanneto.venus.utils.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class InterestedViewModel : TQBaseViewModel() {

    /**
     * Holds the last non-empty list. subscribeEmpty and subscribeError carry the other two
     * outcomes of getSubscribeList, and each is only ever posted as true.
     */
    val subscribeList = MutableLiveData<List<SubscribeListBean.Subscribe>>()
    val subscribeEmpty = MutableLiveData<Boolean>()
    val subscribeError = MutableLiveData<Boolean>()

    /**
     * Video ids of the chosen entries. doSubscribe joins them into the request, and a successful
     * delete resets this to an empty list.
     */
    val selectedIds = MutableLiveData<MutableList<Int>>()
    val doSubscribeSuccess = MutableLiveData<Boolean>()
    val doSubscribeError = MutableLiveData<Boolean>()

    fun getSubscribeList() {
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) {
                loadingEvent.postValue(ViewEvent(true))
            }
            try {
                // A null result and null data both end as subscribeError, and a thrown exception
                // reaches the same state through the catch block.
                val result = api.getSubscribeList(UserManager.userId)

                if (result == null) {
                    launch(Dispatchers.Main) {
                        subscribeError.postValue(true)
                        cancel("result is null")
                    }
                } else if (result.data == null) {
                    launch(Dispatchers.Main) {
                        subscribeError.postValue(true)
                        cancel("result.data is null")
                    }
                } else {
                    launch(Dispatchers.Main) {
                        val subscribeListBean = result.data
                        // An empty list goes only to subscribeEmpty, so subscribeList keeps
                        // whatever it held before.
                        if (subscribeListBean!!.subscribes.size > 0) {
                            subscribeList.postValue(subscribeListBean!!.subscribes.toList())
                        } else {
                            subscribeEmpty.postValue(true)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    subscribeError.postValue(true)
                    cancel(e.message ?: "")
                }
            } finally {
                launch(Dispatchers.Main) {
                    loadingEvent.postValue(ViewEvent(false))
                }
            }
        }
    }

    /**
     * Selects every video of the loaded list.
     */
    fun selectAll() {
        // When nothing has been loaded yet, orEmpty yields an empty selection instead of null.
        selectedIds.value = subscribeList.value.orEmpty().map { it.videoId }.toMutableList()
    }

    fun clearSelection() {
        selectedIds.value = mutableListOf()
    }

    /**
     * Unsubscribes the selected videos with one request, then reloads the list.
     */
    fun deleteSubscribe() {
        // Both holders start false, so the list is reloaded after the request ends.
        doSubscribe(Ref.BooleanRef(), Ref.BooleanRef())
    }

    /**
     * @param errorFlag 请求失败时置为 true
     * @param skipRefresh 是否跳过刷新订阅列表
     */
    private fun doSubscribe(errorFlag: Ref.BooleanRef, skipRefresh: Ref.BooleanRef, ) {
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) {
                loadingEvent.postValue(ViewEvent(true))
            }
            try {
                var result: HttpResult<Any>? = null
                // If selectedIds has no value, the call is skipped and result stays null, which
                // leads to the error branch. Ids [3, 7] are sent as "3,7" together with the "del"
                // action.
                selectedIds.value?.run {
                    val channelIds = joinToString(",")
                    result = api.doSubscribe(UserManager.userId, channelIds, "del")
                }
                if (result == null) {
                    launch(Dispatchers.Main) {
                        // errorFlag is set in every failure branch, so a caller sharing the same
                        // holder can tell that the request failed.
                        errorFlag.element = true
                        doSubscribeError.postValue(true)
                        cancel("result is null")
                    }
                } else if (result!!.data == null) {
                    launch(Dispatchers.Main) {
                        errorFlag.element = true
                        doSubscribeError.postValue(true)
                        cancel("result.data is null")
                    }
                } else {
                    launch(Dispatchers.Main) {
                        // On success the selection is reset to empty and doSubscribeSuccess tells the
                        // UI to drop its checked state.
                        selectedIds.postValue(mutableListOf())
                        doSubscribeSuccess.postValue(true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    errorFlag.element = true
                    doSubscribeError.postValue(true)
                    cancel(e.message ?: "")
                }
            } finally {
                launch(Dispatchers.Main) {
                    loadingEvent.postValue(ViewEvent(false))
                    // This runs from finally, so the reload happens after a success, a null result
                    // or an exception alike, and only after loadingEvent has been set back to
                    // false.
                    if (!skipRefresh.element) {
                        getSubscribeList()
                    }
                }
            }
        }
    }
}
