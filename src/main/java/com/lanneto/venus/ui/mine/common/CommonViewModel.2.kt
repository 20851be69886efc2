package com.lanneto.venus.ui.mine.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.db.AppDataBase
import com.lanneto.venus.db.LikeDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonViewModel : TQBaseViewModel() {

    /**
     * The DAO is taken from the shared database instance once, when the model is created.
     */
    val likeDao: LikeDao = AppDataBase.instance.likeDao()

    val inviteRecord = MutableLiveData<Any>()
    val inviteRecordError = MutableLiveData<Any>()
    val inviteRecordResult = MutableLiveData<Any>()

    fun getInviteRecord() {
        // Launched in viewModelScope, so the request is cancelled when this model is cleared.
        viewModelScope.launch(Dispatchers.b) {
            InviteRecordCallApi(this@CommonViewModel)
        }
    }

    val verifyCodeEvent = MutableLiveData<Any>()
    val verifyCodeError = MutableLiveData<Any>()
    /**
     * The first value is true only for code 200. The second is the server message.
     */
    val verifyCodeResult = MutableLiveData<kotlin.Pair<Boolean, String>>()
}
