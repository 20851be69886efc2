package com.lanneto.venus.ui.movie

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.IndexData
import com.lanneto.venus.http.HttpRequest
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MovieViewModel : TQBaseViewModel() {
    val movieList = MutableLiveData<Any>()

    val indexData = MutableLiveData<IndexData>()

    val typeList = MutableLiveData<Any>()

    val hotMovies = MutableLiveData<Any>()

    val newMovies = MutableLiveData<Any>()

    val recommendMovies = MutableLiveData<Any>()

    val page: Int = 20
    val pageState = MutableLiveData<Any>()

    // Error message shown to the user
    val errorMessage = MutableLiveData<String>()

    /**
     * Loads the index on IO and reports every outcome on Main. Each failure path hides the loading
     * indicator and posts the same error text before the coroutine ends.
     */
    fun getIndexData() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                indexLoadingShown()
            }
            // Any exception from the request is caught here, so a failed call never reaches the
            // null checks below.
            val result = try {
                HttpRequest.indexCallApi()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    indexRequestFailed(e)
                }
                return@launch
            }
            // A null result and null data are handled separately only so the cancel reason
            // differs. The user sees the same message for both.
            if (result == null) {
                withContext(Dispatchers.Main) {
                    indexNullResult()
                }
                return@launch
            }
            if (result.data == null) {
                withContext(Dispatchers.Main) {
                    indexNullData()
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                indexDataReceived(result)
            }
        }
    }

    private fun indexLoadingShown() {
        loadingEvent.postValue(ViewEvent(true))
    }

    private fun CoroutineScope.indexNullResult() {
        loadingEvent.postValue(ViewEvent(false))
        errorMessage.postValue("网络不可用")
        cancel("result is null")
    }

    private fun CoroutineScope.indexNullData() {
        loadingEvent.postValue(ViewEvent(false))
        errorMessage.postValue("网络不可用")
        cancel("result.data is null")
    }

    private fun CoroutineScope.indexRequestFailed(e: Exception) {
        e.message
        loadingEvent.postValue(ViewEvent(false))
        errorMessage.postValue("网络不可用")
        cancel(e.message ?: "")
    }

    private suspend fun indexDataReceived(result: HttpResult) {
        // Non-null data must be an IndexData, or this cast throws ClassCastException.
        val data = result.data as IndexData
        // An empty type list leaves typeList at its previous value instead of clearing it.
        if (data.type.isNotEmpty()) {
            typeList.postValue(data.type)
        }
        handleDataForMultiItem(data)
        indexData.postValue(data)
    }

    private fun handleDataForMultiItem(data: IndexData) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }
}
