/*
 * Posts the response data as the user info; the cast throws when data is null or is not a
 * UserBean.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.bean.UserBean
import com.lanneto.venus.http.HttpResult

class GetUserInfoCallApi6(
    private val result: HttpResult<*>,
    private val viewModel: MineViewModel
) {
    fun run() {
        viewModel.userInfoData.postValue(result.data as UserBean)
    }
}
