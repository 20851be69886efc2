/*
 * Loads one page of videos of a given type and publishes it, with a flag for whether more pages
 * remain, through LiveData. getTypeVideo posts a loading-on event, requests the page with the
 * fixed pageSize, and stops early on a null result or null data.
 */
package com.lanneto.venus.ui.recommend

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.TypeVideoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RecommendListViewModel : TQBaseViewModel() {

    val typeVideoResult = MutableLiveData<TypeVideoBean>()
    val hasMoreData = MutableLiveData<Boolean>()
    /**
     * Sent as the page size on every request, but the more-data check uses the response's per_page
     * instead.
     */
    val pageSize = 20

    fun getTypeVideo(type: String, page: Int) {
        launchOnUI {
            launch(Dispatchers.Main) {
                loadingEvent.postValue(ViewEvent(true))
            }
            try {
                val result = api.getTypeVideo(type, page, pageSize)
                if (result == null) {
                    launch(Dispatchers.Main) { cancel("result is null") }
                    // Returning inside try still runs the finally block, so loading is switched
                    // off.
                    return@launchOnUI
                }
                if (result.data == null) {
                    launch(Dispatchers.Main) { cancel("result.data is null") }
                    return@launchOnUI
                }
                launch(Dispatchers.Main) {
                    // E.g. page 3 × 20 = 60 ≥ total 55 gives false; page 2 gives 40 < 55, so true.
                    result.data.let {
                        // no more pages once the loaded count reaches the total
                        if ((it.current_page.toInt() * it.per_page.toInt()) >= it.total) {
                            hasMoreData.postValue(false)
                        } else {
                            hasMoreData.postValue(true)
                        }

                        typeVideoResult.postValue(it)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                // A null message is passed to cancel as an empty string.
                launch(Dispatchers.Main) { cancel(e.message ?: "") }
            } finally {
                launch(Dispatchers.Main) { loadingEvent.postValue(ViewEvent(false)) }
            }
        }
    }


}
