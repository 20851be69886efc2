package com.lanneto.venus.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.lanneto.venus.http.ApiFactory
import com.lanneto.venus.http.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class TQBaseViewModel : ViewModel() {
    /**
     * Created on first access, then reused by every later call on this view model.
     */
    val api: ApiService by lazy { ApiFactory.getApiService(ApiService::class.java) }
    val onErrorEvent: MutableLiveData<ViewEvent<Exception>> by lazy { MutableLiveData() }
    val onToastEvent: MutableLiveData<Any> by lazy { MutableLiveData() }
    val onLoadingEvent: MutableLiveData<Any> by lazy { MutableLiveData() }
    val onBackPressedEvent: MutableLiveData<Any> by lazy { MutableLiveData() }

    //异常处理器
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.e(throwable.message.toString())
    }

    //在IO线程执行block，异常通过onErrorEvent发出
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        // The handler only receives throwables that are not Exception, such as Errors, because the
        // inner catch takes every Exception first.
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                try {
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This runs on an IO thread, so postValue is needed; setValue off the main
                    // thread would throw.
                    onErrorEvent.postValue(ViewEvent(e))
                }
            }
        }
    }

}
