/*
 * Loads search suggestions from the api, keeps a local search history in the database, and fetches
 * a hot video list, publishing each result through LiveData for the screen to observe. Search and
 * hot-video loads run as IO coroutines in viewModelScope. Null responses and exceptions post to
 * searchErrorEvent, and empty lists post to searchEmptyEvent. All history work goes through
 * historyDispatcher, so a search's insert-and-trim, a load and a clear run one after another.
 * loadingEvent and api come from TQBaseViewModel.
 */
package com.lanneto.venus.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.NovelItem
import com.lanneto.venus.bean.SearchBean
import com.lanneto.venus.bean.VideoBean
import com.lanneto.venus.db.AppDataBase
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SearchListViewModel : TQBaseViewModel() {
    /**
     * Posted only when the response list is non-empty, so an empty search leaves the previous
     * results in place.
     */
    val searchResults = MutableLiveData<List<NovelItem>>()

    val searchHistory = MutableLiveData<List<SearchBean>>()

    /**
     * Holds at most the first three hot videos; any beyond the third go to moreHotVideos.
     */
    val hotVideos = MutableLiveData<MutableList<VideoBean>>()

    /**
     * 更多热播
     */
    val moreHotVideos = MutableLiveData<MutableList<VideoBean>>()

    /**
     * Every post in this class passes false here, with a message text.
     */
    val searchEmptyEvent = MutableLiveData<Pair<Boolean,String>>()
    /**
     * Every post here passes true, with the failure text, or "" when an exception has no message.
     */
    val searchErrorEvent = MutableLiveData<Pair<Boolean,String>>()

    /**
     * Only history coroutines touch dao, so the lazy lookup runs on an IO thread, not the main
     * thread.
     */
    private val dao by lazy { AppDataBase.instance.searchHistoryDao() }

    /**
     * History reads and writes run one at a time, in the order asked: a clear, a load and a search's insert
     * otherwise race on IO threads, and an older list posted last hides the newer one.
     */
    private val historyDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * 获取搜索历史, newest first
     */
    fun getSearchHistory() {
        viewModelScope.launch(historyDispatcher) {
            // Sorting ascending and then reversing gives newest first; for example, times 5, 9, 7
            // post as 9, 7, 5.
            searchHistory.postValue(dao.getAllHistory().sortedBy { it.searchTime }.reversed())
        }
    }

    /**
     *  获取模糊搜索结果
     */
    fun getSearchKeyWordList(keyword: String) {
        // A blank keyword is still sent to the api, but the check below keeps it out of the
        // history.
        val searchText = keyword
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main){
                // The finally block clears this flag on every exit, including the early returns
                // below.
                loadingEvent.postValue(ViewEvent(true))
            }
            try {
                // A null result or null data posts an error and returns without touching the
                // results or the history.
                val result = api.getSearchList(keyword)
                if (result==null){
                    launch(Dispatchers.Main){
                        searchErrorEvent.postValue(Pair(true,"result is null"))
                        this@launch.cancel("result is null")
                    }
                    return@launch
                }
                if (result.data == null){
                    launch(Dispatchers.Main){
                        searchErrorEvent.postValue(Pair(true,"result.data is null"))
                        this@launch.cancel("result.data is null")
                    }
                    return@launch
                }
                if (result.data.isNotEmpty()) {
                    searchResults.postValue(result.data)
                } else {
                    searchEmptyEvent.postValue(Pair(false,"搜索结果为空"))
                }
                if (searchText.isNotEmpty()) {
                    // Once more than 10 rows exist after the insert, the oldest row is deleted. The
                    // list is then posted newest first by searchTime.
                    viewModelScope.launch(historyDispatcher) {
                        // With 10 rows stored, the insert makes 11 and the oldest is removed. Only
                        // one row is deleted per search, so a table already above 11 rows shrinks
                        // by one each time.
                        dao.insert(SearchBean(UserManager.userId,searchText))
                        var localHistory = dao.getAllHistory()
                        localHistory = localHistory.sortedBy { it.searchTime }
                        if (localHistory.size > 10) {
                            dao.delete(localHistory[0])
                            localHistory = dao.getAllHistory()
                        }
                        // The list is re-sorted because the reread after a delete comes back in
                        // the dao's own order.
                        searchHistory.postValue(localHistory.sortedBy { it.searchTime }.reversed())
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main){
                    searchErrorEvent.postValue(Pair(true,e.message?:""))
                    this@launch.cancel(e.message?:"")
                }
            }finally {
                launch(Dispatchers.Main){
                    loadingEvent.postValue(ViewEvent(false))
                }
            }
        }
    }

    /**
     * 删除用户搜索历史数据
     */
    fun delSearchHistory() {
        viewModelScope.launch(historyDispatcher) {
            // Posts the list read back after the delete, so observers see the table's actual
            // state.
            dao.deleteAll()
            searchHistory.postValue(dao.getAllHistory())
        }
    }

    /**
     *  获取热播视频
     */
    fun getVideoHot() {
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main){}
            try {
                val result = api.getTypeVideo("101", 1, 100)
                if (result==null){
                    launch(Dispatchers.Main){
                        searchErrorEvent.postValue(Pair(true,"result is null"))
                        this@launch.cancel("result is null")
                    }
                    return@launch
                }
                if (result.data == null){
                    launch(Dispatchers.Main){
                        searchErrorEvent.postValue(Pair(true,"result.data is null"))
                        this@launch.cancel("result.data is null")
                    }
                    return@launch
                }
                val data = result.data
                // For example, 5 videos post items 0–2 to hotVideos and 3–4 to moreHotVideos. With
                // three or fewer, moreHotVideos is not posted and keeps its earlier value.
                if (data.data.size>0){
                    if (data.data.size<=3){
                        hotVideos.postValue(data.data)
                    }else{
                        hotVideos.postValue(data.data.subList(0,3))
                        // subList returns views backed by data.data, so both LiveData values share
                        // the response list.
                        moreHotVideos.postValue(data.data.subList(3, data.data.size))
                    }
                }else{
                    searchEmptyEvent.postValue(Pair(false,"热播数据为空"))
                }
            }catch (e:Exception){
                // Like the search path, a failure only posts an error and leaves both video lists
                // unchanged.
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main){
                    searchErrorEvent.postValue(Pair(true,e.message?:""))
                    this@launch.cancel(e.message?:"")
                }
            }finally {
                launch(Dispatchers.Main){}
            }
        }
    }
}
