package com.lanneto.venus.ui.buy.pay

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.CustomerBean
import com.lanneto.venus.bean.UnifiedOrderBean
import com.lanneto.venus.utils.UserManager

class PayViewModel : TQBaseViewModel() {
    val userInfo = MutableLiveData<CustomerBean>()
    val orderInfo = MutableLiveData<UnifiedOrderBean>()
    val payResult = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String?>()

    companion object {
        /**
         * 微信支付
         */
        const val PAY_WX = 1

        /**
         * 阿里支付
         */
        const val PAY_ALI = 2
    }

    /**
     * 注册成功后保存注册信息，再获取用户信息
     */
    fun doRegisterUser() {
        callApi({ register() }) { result ->
            UserManager.saveRegisterInfo(result.data)
            // Runs only after saveRegisterInfo has stored the registration result, so the user
            // info request comes after it.
            getUserInfo()
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // LiveData's value setter must be called on the main thread, so this callback has to run
        // there.
        callApi({ fetchUserInfo() }) { result ->
            userInfo.value = result.data
        }
    }
}
