package com.lanneto.venus.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.lanneto.venus.http.ApiException
import com.lanneto.venus.http.ApiFactory
import com.lanneto.venus.http.ApiService
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclass ViewModels share one ApiService, created on first access, and four LiveData channels
 * that the view observes; each value is wrapped in a ViewEvent.
 */
open class TQBaseViewModel : ViewModel() {
    val api: ApiService by lazy { ApiFactory.getApiService(ApiService::class.java) }
    val errorEvent: MutableLiveData<ViewEvent<Exception>> by lazy { MutableLiveData() }
    val toastEvent: MutableLiveData<ViewEvent<String>> by lazy { MutableLiveData() }
    val loadingEvent: MutableLiveData<ViewEvent<Boolean>> by lazy { MutableLiveData() }
    val backPressedEvent: MutableLiveData<ViewEvent<Boolean>> by lazy { MutableLiveData() }

    //异常处理器
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.e(throwable.message.toString())
    }

    //在IO线程执行block，异常通过errorEvent发出
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        // The handler only receives throwables that the inner catch lets through, meaning those
        // that are not Exception subclasses, and it just logs their message.
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                try {
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // postValue is required here because this runs on an IO thread, where setting
                    // value directly would throw.
                    errorEvent.postValue(ViewEvent(e))
                }
            }
        }
    }

    /**
     * block runs on the IO dispatcher; onSuccess gets the whole result (code is not judged) and
     * onError the exception, both on the main thread.
     */
    fun <T> callApi(
        block: suspend ApiService.() -> HttpResult<T>,
        onError: (Exception) -> Unit = { errorEvent.value = ViewEvent(it) },
        onSuccess: (HttpResult<T>) -> Unit
    ) {
        viewModelScope.launch {
            val result = try {
                // Only block runs on IO; once withContext returns, execution is back on the
                // viewModelScope main dispatcher, so onError and onSuccess may set LiveData values
                // directly.
                withContext(Dispatchers.IO) { api.block() }
            } catch (e: Exception) {
                onError(e)
                // Returning ends the coroutine, so onSuccess never runs after a failure.
                return@launch
            }
            onSuccess(result)
        }
    }

    /**
     * Like callApi, but hands over data; a result without data goes to onError as ApiException.
     */
    fun <T> callApiBack(
        block: suspend ApiService.() -> HttpResult<T>,
        onError: (Exception) -> Unit = { errorEvent.value = ViewEvent(it) },
        onSuccess: (T) -> Unit
    ) {
        // Passing onError through sends request failures and missing data to the same handler.
        callApi(block, onError) { result ->
            val data = result.data
            // For example, a result whose data is null reaches onError as ApiException(result);
            // with the default handler, that lands in errorEvent.
            if (data == null) onError(ApiException(result)) else onSuccess(data)
        }
    }
}
