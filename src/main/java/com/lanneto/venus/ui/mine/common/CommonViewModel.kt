/*
 * Holds LiveData for liked episodes, invite records, share data, reward results and SMS
 * verification, and starts the matching requests. Each request method launches a coroutine and
 * passes this view model to a call helper instead of returning a result.
 */
package com.lanneto.venus.ui.mine.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.LikeEpisode
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.bean.UserInvitedBean
import com.lanneto.venus.db.AppDataBase
import com.lanneto.venus.db.LikeDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonViewModel : TQBaseViewModel() {

    /**
     * Fetched once from the database singleton when the view model is created.
     */
    val likeDao: LikeDao = AppDataBase.instance.likeDao()

    // 点赞的剧集
    val likedEpisodes = MutableLiveData<List<LikeEpisode>>()
    // 邀请码与分享数据
    val inviteData = MutableLiveData<ShareBean>()
    // 领取邀请奖励的结果
    val inviteRewardResult = MutableLiveData<Boolean>()

    /**
     * 邀请记录
     */
    fun loadInviteRecord() {
        // Runs on the IO dispatcher, unlike the other requests, so setValue on a LiveData from
        // this thread would throw and only postValue works.
        viewModelScope.launch(Dispatchers.IO) {
            inviteRecordCallApi(this@CommonViewModel)
        }
    }

    /**
     * 邀请码与分享数据
     */
    fun getInviteData() {
        launchOnUI {
            getInviteDataCallApi(this@CommonViewModel)
        }
    }

    /**
     * 发送短信验证码
     */
    fun getVerifyCode(phone: String) {
        launchOnUI {
            // The coroutine scope is passed to execute.
            SendVerifyCodeCallApi(this@CommonViewModel, phone).execute(this)
        }
    }

    /**
     * 校验短信验证码
     */
    fun checkVerifyCode(phone: String, code: String) {
        launchOnUI {
            // Inside with, run() resolves to the helper's own no-argument run.
            with(CheckVerifyCodeCallApi(this@CommonViewModel, phone, code)) { run() }
        }
    }

    // 邀请记录列表，请求失败时为空列表
    val inviteRecords = MutableLiveData<List<UserInvitedBean>>()
    /**
     * 发送验证码的结果. The first value is true only for code 200. The second is the server message.
     */
    val sendVerifyCodeResult = MutableLiveData<kotlin.Pair<Boolean, String>>()
    val verifyCodeResult = MutableLiveData<kotlin.Pair<Boolean, String>>()
}
