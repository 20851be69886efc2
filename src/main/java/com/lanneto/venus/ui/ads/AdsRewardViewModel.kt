/*
 * Unlocks video episodes through a server call and reports the outcome through the unlockResult
 * LiveData. The request runs on the IO dispatcher in viewModelScope, and each outcome is posted
 * from a child coroutine on the main dispatcher. A null response, a null data field or a thrown
 * exception all give (false, empty list).
 */
package com.lanneto.venus.ui.ads

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.UnlockResultBean
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AdsRewardViewModel : TQBaseViewModel() {
    /**
     * The Boolean flags success; the list holds the unlocked episodes on success and is always
     * empty on failure. Each answer is set on the main thread, so none is merged into the next.
     */
    val unlockResult = MutableLiveData<Pair<Boolean, List<String>>>()

    /**
     * The episodes are sent as one comma-joined string, so ["3", "4"] goes out as "3,4".
     */
    fun unlock(videId: String, episodeList: List<String>, ecpm: String) {

        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) {
                // No start action
            }
            try {
                val result = api.unlock(
                    UserManager.userId,
                    videId,
                    episodeList.joinToString(","),
                    ecpm,
                    UserManager.behaviorData,
                )
                if (result == null) {
                    launch(Dispatchers.Main) {
                        LogUtils.e("result is null")
                        unlockResult.value = Pair(false, listOf())
                        cancel("result is null")
                    }
                    // Leaving the IO block here skips the later null and success checks, but the
                    // finally block still runs.
                    return@launch
                }

                if (result.data == null) {
                    launch(Dispatchers.Main) {
                        LogUtils.e("result.data is null")
                        unlockResult.value = Pair(false, listOf())
                        cancel("result.data is null")
                    }
                    return@launch
                }

                // The success value carries the caller's episodeList, not anything read from the
                // response.
                launch(Dispatchers.Main) {
                    val unlockResultBean: UnlockResultBean? = result.data
                    unlockResult.value = Pair(true, episodeList)
                }
            } catch (e: Exception) {
                // Any exception from the request is logged twice here and once more on the main
                // thread, then reported as a failure.
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    LogUtils.e(e.message ?: "")
                    unlockResult.value = Pair(false, listOf())
                    cancel(e.message ?: "")
                }
            } finally {
                launch(Dispatchers.Main) {
                    // No completion action
                }
            }
        }
    }
}
