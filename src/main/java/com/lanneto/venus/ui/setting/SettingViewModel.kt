/*
 * Requests user registration through api and publishes the returned data in registerResult for
 * observers. registerUser runs in viewModelScope, and a null result or null data ends the
 * coroutine before anything is posted. Exceptions are printed and logged rather than reaching the
 * UI.
 */
package com.lanneto.venus.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.RegisterBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SettingViewModel : TQBaseViewModel() {

    /**
     * Starts empty; only registerUser writes it, with the non-null data of a finished request.
     */
    val registerResult: MutableLiveData<RegisterBean?> = MutableLiveData()

    fun juliangApp() {
        GlobalScope.launch(Dispatchers.Main) {
        }
        try { throw NullPointerException() } catch (e: Exception){
            e.printStackTrace()
            LogUtils.e(e.message)
            GlobalScope.launch(Dispatchers.Main) {
                cancel(e.message ?: "")
            }
        } finally {
            GlobalScope.launch(Dispatchers.Main) {
            }
        }
    }

    fun registerUser() {
        // Work started here is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            launch(Dispatchers.Main) {
            }
            try {
                val result = api.doRegisterUser()
                if (result == null) {
                    launch(Dispatchers.Main) {
                        cancel("result is null")
                    }
                    // Returning here skips the post below, so observers keep whatever value they
                    // last received.
                    return@launch
                }
                if (result.data == null) {
                    launch(Dispatchers.Main) {
                        cancel("result.data is null")
                    }
                    return@launch
                }
                launch(Dispatchers.Main) {
                    registerResult.postValue(result.data)
                }

            } catch (e: Exception) {
                // Exceptions from the request end here, so callers see only the log output.
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) {
                    cancel(e.message ?: "")
                }
            } finally {
                launch(Dispatchers.Main) {
                }
            }
        }
    }
}
