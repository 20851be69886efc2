/*
 * Loads the current user's subscription list from the api and reports the outcome through three
 * LiveData fields: records on success, emptyMessage for an empty list, and errorMessage for null
 * results or exceptions. The inherited loadingEvent is shown before the request and hidden in
 * finally. Each UI update is launched on the Main dispatcher as a child of coroutineScope, so
 * getTvDataList returns only after those children finish.
 */
package com.lanneto.venus.ui.juchang

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TvHistoryViewModel : TQBaseViewModel() {

    val records = MutableLiveData<MutableList<SubscribeListBean.Record?>>()
    val emptyMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

    suspend fun getTvDataList() {
        coroutineScope {
            launch(Dispatchers.Main) {
                loadingEvent.postValue(ViewEvent(true))
            }
            try {
                // The request runs on the caller's dispatcher, and anything it throws is handled
                // by the catch below.
                val result = api.getSubscribeList(UserManager.userId)
                if (result == null) {
                    launch(Dispatchers.Main) {
                        errorMessage.postValue("result is null")
                        // This cancels only the launched child coroutine, and it runs after the
                        // message has been posted.
                        this.cancel("result is null")
                    }
                    // Returning here skips the rest of the try block, but finally still runs, so
                    // loading is hidden.
                    return@coroutineScope
                }
                if (result.data == null) {
                    launch(Dispatchers.Main) {
                        errorMessage.postValue("result.data is null")
                        this.cancel("result.data is null")
                    }
                    return@coroutineScope
                }
                launch(Dispatchers.Main) {
                    val recordList = result.data as SubscribeListBean
                    val e = recordList.records.isEmpty()
                    // An empty list posts a localized message instead of a list, so records keeps
                    // its previous value.
                    if (!e) {
                        records.postValue(recordList.records.toMutableList<SubscribeListBean.Record?>())
                    } else {
                        emptyMessage.postValue(Utils.getApp().getString(R.string.str_no_historical_record))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    // If the exception has no message, an empty string is posted.
                    errorMessage.postValue(e.message ?: "")
                    this.cancel(e.message ?: "")
                }
            } finally {
                // The loading indicator is hidden on every path, including failures.
                launch(Dispatchers.Main) {
                    loadingEvent.postValue(ViewEvent(false))
                }
            }
        }
    }
}
