/*
 * Fetches one page of videos for a category on the IO dispatcher and publishes it through
 * LiveData. A first page is split into a lead item, two secondary items and the rest, while a
 * load-more page goes whole into remainingItems. hasMore is derived from the response's page
 * counters, and failures post a message to errorMessage. Callers pass the page number and loadMore
 * flag themselves, since the view model keeps no page counter.
 */
package com.lanneto.venus.ui.movie.vip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.VideoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class VipMovieViewModel : TQBaseViewModel() {

    /**
     * Holds the loadMore argument of the latest response whose data was not null.
     */
    var loadMore = false

    /**
     * Sent as the page size with every request.
     */
    val pageSize = 20

    val firstItem = MutableLiveData<VideoBean>()

    val secondItems = MutableLiveData<List<VideoBean>>()

    val remainingItems = MutableLiveData<MutableList<VideoBean>>()

    val errorMessage = MutableLiveData<String>()

    val hasMore = MutableLiveData<Boolean>()

    fun getTypeVideo(category: String, page: Int, loadMore: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // start hook on the main thread, empty here
            launch(Dispatchers.Main) { }
            try {
                val response = api.getTypeVideo(category, page, pageSize)
                val result = response
                if (result == null) {
                    launch(Dispatchers.Main) {
                        LogUtils.e("result is null")
                        errorMessage.postValue("result is null")
                        cancel("result is null")
                    }
                    // Ends the outer IO coroutine; the finally block still runs.
                    return@launch
                }
                val data = result.data
                if (data == null) {
                    launch(Dispatchers.Main) {
                        LogUtils.e("result.data is null")
                        errorMessage.postValue("result.data is null")
                        cancel("result.data is null")
                    }
                    return@launch
                } else {
                    // Example: page 3 with 20 per page covers 60 items; with a total of 55, 60 >=
                    // 55, so hasMore becomes false.
                    if (data.current_page.toInt() * data.per_page.toInt() >= data.total) {
                        hasMore.postValue(false)
                    } else {
                        hasMore.postValue(true)
                    }
                    data.isLoad = loadMore
                    this@VipMovieViewModel.loadMore = loadMore
                    if (data.data.isNotEmpty()) {
                        if (loadMore) {
                            remainingItems.postValue(data.data)
                        } else {
                            // A first page needs at least three items to fill firstItem and both
                            // secondary slots; with fewer, only an error is posted.
                            if (data.data.size >= 3) {
                                val firstItemValue = data.data[0]
                                firstItem.postValue(firstItemValue)
                                // Indices 1 and 2 go to secondItems, and index 3 to the end goes
                                // to remainingItems.
                                secondItems.postValue(data.data.subList(1, 3))
                                remainingItems.postValue(data.data.subList(3, data.data.size))
                            } else {
                                errorMessage.postValue("data is null")
                            }
                        }
                    } else {
                        errorMessage.postValue("data is null")
                    }
                }

            } catch (e: Exception) {
                // A null exception message is posted as an empty string.
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    val errorMsg = e.message ?: ""
                    LogUtils.e(errorMsg)
                    errorMessage.postValue(errorMsg)
                    cancel(e.message ?: "")
                }
            } finally {
                // completion hook on the main thread, empty here
                launch(Dispatchers.Main) { }
            }
        }
    }
}
