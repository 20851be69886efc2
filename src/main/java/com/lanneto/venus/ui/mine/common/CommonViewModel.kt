package com.lanneto.venus.ui.mine.common

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.CommonBean
import com.lanneto.venus.bean.PostData
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ext.showSuccessToast
import com.lanneto.venus.utils.UserManager

class CommonViewModel : TQBaseViewModel( ) {

    // 邀请记录列表，请求失败时为空列表
    val verifyCodeEvent: MutableLiveData<ArrayList<CommonBean>> = MutableLiveData()

    /**
     * Every call posts exactly one value, either the server list or an empty list on error.
     */
    fun getInviteRecord() {
        callApi(
            block = { api.getUserShare(uid = UserManager.getUserId()) },
            onSuccess = { response ->
                verifyCodeEvent.postValue(response)
            },
            onError = {
                // 处理异常情况：发送空列表
                verifyCodeEvent.postValue(arrayListOf())
            }
        )
    }

    private var inviteRecordResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 领取奖励
     */
    fun getReward(data: PostData?) {
        // A response counts as success only when code is 1; any other code, or a failed call,
        // posts false.
        callApi(
            block = { api.sendInviteRecord(data) },
            onSuccess = { response ->
                inviteRecordResult.postValue(response.code == 1)
                if (response.code == 1){
                    showSuccessToast(response.msg)
                }else{
                    // The server message is shown either way; only the toast style follows the
                    // code.
                    showErrorToast(response.msg)
                }
            },
            onError = {
                // 处理异常情况
                inviteRecordResult.postValue(false)
            }
        )
    }

}
