/*
 * Posts the UserShareBean's data to viewModel.inviteRecords when its code is 1, and an empty list
 * for any other code.
 */
package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.bean.UserShareBean
import com.lanneto.venus.http.HttpResult

suspend fun handleInviteRecord(result: HttpResult<*>, viewModel: CommonViewModel) {
    val userShareBean = result.data as UserShareBean
    val code = userShareBean.code
    if (code == 1) {
        val data = userShareBean.data
        viewModel.inviteRecords.postValue(data)
    } else {
        viewModel.inviteRecords.postValue(ArrayList())
    }
}
