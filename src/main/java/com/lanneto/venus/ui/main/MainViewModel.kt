/*
 * Wraps three network calls for the main screen, each running in viewModelScope and checking the
 * HttpResult for null and then for null data before going further. getVideoResource turns the
 * first video resource's mAppIsShow flag into appShowLiveData. It reports failures through a toast
 * and errorEvent. registerUser posts the registration data to registerResultLiveData. juliangApp
 * sends user fields from UserManager and does nothing with the reply. In juliangApp and
 * registerUser, failures are only logged or end the coroutine quietly.
 */
package com.lanneto.venus.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.RegisterBean
import com.lanneto.venus.bean.VideoResourceBean
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.http.HttpResult
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainViewModel : TQBaseViewModel(){

    /**
     * 首个视频资源的 mAppIsShow 是否为 1
     */
    val appShowLiveData = MutableLiveData<Boolean>()
    /**
     * Set only by registerUser, and only after the response data has been checked to be non-null.
     */
    val registerResultLiveData = MutableLiveData<RegisterBean?>()

    fun getVideoResource(resource_id: Int) {

        viewModelScope.launch {
            try {
                val result: HttpResult<List<VideoResourceBean?>>? = api.getVideoResource(resource_id.toString(), "")
                if (result == null) {
                    // This error path runs on the main dispatcher: it shows the str_error text
                    // plus the reason, then posts the exception to errorEvent. The return after
                    // the block keeps the outer coroutine from reaching the data checks.
                    launch(Dispatchers.Main) {
                        val msg = " result is null"
                        showErrorToast(Utils.getApp().getString(R.string.str_error) + msg)
                        errorEvent.postValue(ViewEvent(Exception("result is null")))
                        // This cancel acts on the scope of this child coroutine, after the toast
                        // and the event have already been issued.
                        cancel("result is null")
                    }
                    return@launch
                }


                if (result.data == null) {
                    launch(Dispatchers.Main) {
                        val msg = " result.data is null"
                        showErrorToast(Utils.getApp().getString(R.string.str_error) + msg)
                        errorEvent.postValue(ViewEvent(Exception("result.data is null")))
                        cancel("result.data is null")
                    }
                    return@launch

                }

                launch(Dispatchers.Main) {
                    // An empty list gives false. A list whose first element has mAppIsShow 1 gives
                    // true. A null first element gives false.
                    appShowLiveData.postValue(result.data?.isNotEmpty() == true && result.data?.get(0)?.mAppIsShow == 1)
                }


            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    val msg = (e.message ?: "")
                    showErrorToast(Utils.getApp().getString(R.string.str_error) + " $msg")
                    errorEvent.postValue(ViewEvent(Exception(msg)))
                    cancel(e.message ?: "")
                }

            }
        }
    }

    //巨量引擎
    fun juliangApp() {
        viewModelScope.launch {
            try {
                // Sends the user id, the register day code converted to a string, and the behavior
                // data.
                val result: HttpResult<Any>? = api.oceanEngineApp(
                    UserManager.userId,
                    UserManager.registerDayCode.toString(),
                    UserManager.behaviorData
                )
                // A null result or null data ends the coroutine without any toast or errorEvent.
                if (result == null) {
                    launch(Dispatchers.Main) {
                        cancel("result is null")
                    }
                    return@launch
                }

                if (result.data == null) {
                    launch(Dispatchers.Main) {
                        cancel("result.data is null")
                    }
                    return@launch
                }

                // the response body is not used

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    cancel(e.message ?: "")
                }

            }
        }
    }

    fun registerUser() {
        viewModelScope.launch {
            try {
                val result: HttpResult<RegisterBean>? = api.doRegisterUser()
                if (result == null) {
                    launch(Dispatchers.Main) {
                        cancel("result is null")
                    }
                    return@launch
                }

                if (result.data == null) {
                    launch(Dispatchers.Main) {
                        cancel("result.data is null")
                    }
                    return@launch
                }

                // Data was checked for null above, so observers receive a non-null RegisterBean.
                launch(Dispatchers.Main) {
                    val entity = result.data
                    registerResultLiveData.postValue(entity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message)
                // Here the exception is only logged, so observers of registerResultLiveData get no
                // value on failure.
                launch(Dispatchers.Main) {
                    cancel(e.message ?: "")
                }

            }
        }
    }

}
