/*
 * Exposes the current user as LiveData. getUserInfo launches work on the IO dispatcher in
 * viewModelScope, which cancels it when the view model is cleared.
 */
package com.lanneto.xiaomi.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XMMineViewModel : TQBaseViewModel() {
    val userInfo = MutableLiveData<UserBean>()

    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }
}
