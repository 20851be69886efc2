/*
 * Exposes the information list as LiveData. getInformationList launches work on the IO dispatcher
 * in viewModelScope, which cancels it when the view model is cleared.
 */
package com.lanneto.xiaomi.information

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.InformationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XMInformationViewModel : TQBaseViewModel() {
    val list = MutableLiveData<List<InformationBean>>()

    fun getInformationList() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }
}
