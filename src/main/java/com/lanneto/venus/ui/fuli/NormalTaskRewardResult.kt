/*
 * Posts whether the task counts as received; any code other than 1 also toasts the message.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.http.HttpResult

inline fun normalTaskRewardResult(
    result: HttpResult<*>,
    model: FuLiViewModel
) {
    // Throws if data is null or not a GoldRewardBean.
    val json = result.data as GoldRewardBean
    if (json.code == 1) {
        model.taskReceived.postValue(true)
    } else {
        showToast(json.msg)

        if (json.msg.contains("今日次数已用完") ) {
            model.taskReceived.postValue(true)
        }else{
            model.taskReceived.postValue(false)
        }
    }
}
