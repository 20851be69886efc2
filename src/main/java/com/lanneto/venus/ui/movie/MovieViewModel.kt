/*
 * Loads the movie home index, single category pages and whether a drama can be played, publishing
 * each result through LiveData fields that the screen observes. Each request runs on an IO
 * coroutine in viewModelScope, and the loading, error and result steps switch to the Main
 * dispatcher. The index path shows loading, fetches, then either reports one fixed error message
 * or posts the index and its type tabs. Category pages and drama lookups hand the work to helper
 * functions that receive this view model.
 */
package com.lanneto.venus.ui.movie

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.IndexData
import com.lanneto.venus.bean.MovieMainBean
import com.lanneto.venus.bean.TypeVideoBean
import com.lanneto.venus.http.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MovieViewModel : TQBaseViewModel() {
    val movieList = MutableLiveData<List<MovieMainBean>>()

    val indexData = MutableLiveData<IndexData>()

    val typeList = MutableLiveData<List<IndexData.HeadTitle>>()

    /** A loaded page of one category (getNewMovies). */
    val typeVideoResult = MutableLiveData<TypeVideoBean>()

    /** The error text of a failed category page. */
    val typeVideoError = MutableLiveData<String>()

    /** Whether the category has more pages. */
    val hasMoreData = MutableLiveData<Boolean>()

    val pageSize: Int = 20

    /** videoId, name and cover of a drama to play, or three nulls when it cannot be played. */
    val pageState = MutableLiveData<Triple<Int?, String?, String?>>()

    // Error message shown to the user
    val errorMessage = MutableLiveData<String>()

    /**
     * Three outcomes end the request early: a thrown exception, a null response, or a response
     * with null data. Each one hides loading, posts the error message and returns, so
     * indexDataReceived runs only when data is present.
     */
    fun getIndexData() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                indexLoadingShown()
            }
            val result = try {
                api.getIndexData()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    indexRequestFailed(e)
                }
                return@launch
            }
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

    /**
     * Declared on CoroutineScope so that cancel() acts on the Main withContext scope that
     * getIndexData passes in. The other two failure helpers work the same way.
     */
    internal fun CoroutineScope.indexNullResult() {
        loadingEvent.postValue(ViewEvent(false))
        errorMessage.postValue("网络不可用")
        cancel("result is null")
    }

    internal fun CoroutineScope.indexNullData() {
        loadingEvent.postValue(ViewEvent(false))
        errorMessage.postValue("网络不可用")
        cancel("result.data is null")
    }

    internal fun CoroutineScope.indexRequestFailed(e: Exception) {
        e.message
        loadingEvent.postValue(ViewEvent(false))
        errorMessage.postValue("网络不可用")
        cancel(e.message ?: "")
    }

    /**
     * The cast cannot fail on a null here, because getIndexData has already checked result.data.
     * An empty type list leaves typeList unchanged, so the previous tabs stay in place.
     */
    internal suspend fun indexDataReceived(result: HttpResult<IndexData>) {
        val data = result.data as IndexData
        if (data.type.isNotEmpty()) {
            typeList.postValue(data.type)
        }
        // Multi-item handling starts in its own coroutine before indexData is posted. Its work is
        // therefore not ordered against that post.
        handleDataForMultiItem(data)
        indexData.postValue(data)
    }

    /**
     * The job is launched in viewModelScope, not in the caller's scope, so it outlives the request
     * coroutine and ends only when the view model is cleared.
     */
    private fun handleDataForMultiItem(data: IndexData) {
        viewModelScope.launch(Dispatchers.IO) {
            HandleDataForMultiItem(data, this@MovieViewModel).execute()
        }
    }

    /**
     * Loads one page of a category; see getTypeVideoCallApi.
     */
    fun getNewMovies(page: Int, type: String, isLoad: Boolean) {
        // page, type and isLoad are passed through unchanged; getTypeVideoCallApi decides how they
        // are used.
        viewModelScope.launch(Dispatchers.IO) {
            getTypeVideoCallApi(this@MovieViewModel, type, page, isLoad)
        }
    }

    /**
     * Asks whether the drama may be shown in the app; pageState then carries what the play route
     * needs, or three nulls.
     */
    fun getVideoResource(videoId: Int, name: String, cover: String) {
        // Every UI step is launched as a child coroutine on Main, so the IO coroutine does not
        // wait for it. On success the resource is emitted before loading is hidden; on null or
        // failure, loading is hidden first.
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) { showVideoResourceLoading(this@MovieViewModel) }
            try {
                val result = api.getVideoResource(videoId.toString(), "")
                if (result == null) {
                    launch(Dispatchers.Main) {
                        hideLoadingAfterNullVideoResult(this@MovieViewModel)
                        emitNullVideoResult(this@MovieViewModel)
                    }
                } else if (result.data == null) {
                    launch(Dispatchers.Main) {
                        hideLoadingAfterNoVideoData(this@MovieViewModel)
                        emitNoVideoData(this@MovieViewModel)
                    }
                } else {
                    launch(Dispatchers.Main) {
                        emitVideoResource(result, this@MovieViewModel, videoId, name, cover)
                        hideLoadingAfterVideoResource(this@MovieViewModel)
                    }
                }
            } catch (e: Exception) {
                // This catch handles exceptions thrown by the network call itself. The Main steps
                // launched above run later and are outside this try.
                launch(Dispatchers.Main) {
                    hideLoadingAfterFailure(this@MovieViewModel)
                    emitVideoResourceError(e, this@MovieViewModel)
                }
            }
        }
    }
}
