/*
 * Two server calls run inside launchOnUI: one sends a numeric code together with the user id and
 * behavior data stored in UserManager, and the other registers the user. A successful registration
 * is posted to registerResult. A null response, null data or a thrown exception posts a fixed
 * message to errorMessage one second later.
 */
package com.lanneto.venus.ui

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.RegisterBean
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : TQBaseViewModel(){

    /**
     * Receives the registration payload only when both the response and its data are non-null.
     */
    val registerResult = MutableLiveData<RegisterBean>()
    /**
     * Only ever receives the fixed text 网络不可用, posted one second after a registration failure.
     */
    val errorMessage = MutableLiveData<String>()
    //巨量对接
    fun juliangApp(code:Int) {
        launchOnUI {
            launch(Dispatchers.Main) { }//只是在主线程
            try {
                // The code is sent as its decimal string, so 7 becomes "7"; the user id and
                // behavior data are read from UserManager at call time.
                val result = api.oceanEngineApp(UserManager.userId,code.toString(), UserManager.behaviorData)
                result?.let {
                    // errors end the callback coroutine, carrying the message
                    if (result.data == null) launch(Dispatchers.Main) { cancel("result.data is null") }
                    else {
                        launch(Dispatchers.Main) {
                            result.data
                        }
                    }
                } ?: launch(Dispatchers.Main) { cancel("result is null") }
            }catch (e:Exception){
                e.printStackTrace()
                LogUtils.e(e.message)
                launch(Dispatchers.Main) { cancel(e.message ?: "") }
            }finally {
                launch(Dispatchers.Main) { }
            }

        }
    }
    fun registerUser() {
        launchOnUI {
            launch(Dispatchers.Main) { }//只是在主线程
            try {
                val result = api.doRegisterUser()
                result?.let {
                    if (result.data == null) {
                        launch(Dispatchers.Main) {
                            // The delayed post runs in a new IO scope that is not a child of this
                            // coroutine, so the cancel below does not stop it; postValue is needed
                            // because the post happens off the main thread.
                            CoroutineScope(Dispatchers.IO).launch {
                                delay(1000)
                                errorMessage.postValue("网络不可用")
                            }
                            cancel("result.data is null")
                        }
                    }
                    else {
                        launch(Dispatchers.Main) {
                            registerResult.postValue(result.data)
                        }
                    }
                } ?: run {
                    launch(Dispatchers.Main) {
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(1000)
                            errorMessage.postValue("网络不可用")
                        }
                        cancel("result is null")
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                LogUtils.e(e.message)
                // Thrown exceptions get the same delayed message, and cancel carries e.message, or
                // an empty string when the exception has none.
                launch(Dispatchers.Main) {
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(1000)
                        errorMessage.postValue("网络不可用")
                    }
                    cancel(e.message ?: "")
                }
            }finally {
                launch(Dispatchers.Main) { }
            }

        }
    }

}
