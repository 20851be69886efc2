/*
 * Holds the unlock-record list as LiveData and fills it by running UnlockRecordsCall in the scope
 * given by launchOnUI.
 */
package com.lanneto.venus.ui.buy.history

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel

class BuyHistoryViewModel : TQBaseViewModel(){
    //解锁记录
    val unlockRecords = MutableLiveData<MutableList<Any>>()

    /**
     * 获取解锁记录
     */
    fun getUnlockRecords() {
        launchOnUI {
            UnlockRecordsCall(this@BuyHistoryViewModel)(this)
        }
    }
}
