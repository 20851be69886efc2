package com.lanneto.venus.ui.mine

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.bean.UserBean

class MineViewModel : TQBaseViewModel() {

    /**
     * Holds the user info response; a failed request posts an error event instead.
     */
    val userInfoData = MutableLiveData<UserBean>()
    val dataListHistory = MutableLiveData<MutableList<SubscribeListBean.Record>>()

    /**
     * 拉取用户信息
     */
    fun getUserInfo() {
        launchOnUI {
            GetUserInfoCallApi(this, this@MineViewModel, 0).run()
        }
    }

    /**
     * 看过的剧集
     */
    fun getDataListHistory() {
        launchOnUI {
            GetDataListHistoryCallApi(this@MineViewModel)(this)
        }
    }

    /**
     * 兑换礼品码; a typed code is sent with is_qr "0"
     */
    fun giftCode(code: String) {
        launchOnUI {
            giftCodeCallApi(this@MineViewModel, code, "0")
        }
    }

    /**
     * 上报巨量引擎激活
     */
    fun juliangApp() {
        launchOnUI {
            JuliangAppCall(this@MineViewModel).call(this)
        }
    }

    /**
     * 注册用户，保存注册信息后重新拉取用户信息和观看记录
     */
    fun doRegisterUser() {
        launchOnUI {
            doRegisterUserCallApi(this@MineViewModel)
        }
    }
}
