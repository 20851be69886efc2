package com.lanneto.venus.ui.mine

import com.lanneto.venus.bean.RegisterBean
import com.lanneto.venus.http.HttpResult
import com.lanneto.venus.utils.UserManager

/**
 * Registration info is saved first because getUserInfo reads the user id from UserManager.
 */
suspend fun doRegisterUserCallApi(result: HttpResult<RegisterBean>, viewModel: MineViewModel) {
    // 解析响应数据为实体类
    val data = result.data

    // 保存用户信息
    UserManager.saveRegisterInfo(data)

    // 获取拉取用户信息
    viewModel.getUserInfo()

    viewModel.getDataListHistory()
}
