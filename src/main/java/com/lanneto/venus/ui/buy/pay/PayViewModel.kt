/*
 * Holds payment state in LiveData fields and starts the network calls behind it: registering a
 * user and then loading user info, loading member products, and fetching payment data for WeChat
 * Pay. PAY_WX and PAY_ALI are the integer codes for the chosen payment method.
 */
package com.lanneto.venus.ui.buy.pay

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.PaymentData
import com.lanneto.venus.bean.ProductBean
import com.lanneto.venus.bean.UserBean
import com.lanneto.venus.utils.UserManager

class PayViewModel : TQBaseViewModel() {
    // 会员商品
    val userInfo = MutableLiveData<ProductBean>()
    // 支付信息，获取失败时为 null
    val orderInfo = MutableLiveData<PaymentData?>()
    // 选中的支付方式: PAY_WX or PAY_ALI
    val payResult = MutableLiveData<Int>()
    // 选中的会员卡
    val loading = MutableLiveData<ProductBean.VIP?>()
    // 用户信息
    val error = MutableLiveData<UserBean>()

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
        callApi({ doRegisterUser() }) { result ->
            UserManager.saveRegisterInfo(result.data)
            // This call sits inside the result block, so user info is requested only after the
            // register data has been saved.
            getUserInfo()
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        launchOnUI {
            // The qualified this passes the view model itself to fetchUserInfo, not the receiver
            // of the launchOnUI block.
            fetchUserInfo(this@PayViewModel, 0)
        }
    }

    /**
     * 获取会员商品
     */
    fun getVideoProducts() {
        videoProductsCallApi()
    }

    /**
     * 获取支付信息，交给微信支付
     */
    fun sendWxPay(id: Int) {
        launchOnUI {
            // The id is passed through unchanged, and the view model is passed the same way as in
            // getUserInfo.
            sendWxPayCallApi(this@PayViewModel, id)
        }
    }
}
