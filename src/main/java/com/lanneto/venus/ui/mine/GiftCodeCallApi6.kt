/*
 * Reports the result of a response that carries data, showing a toast with the message from its
 * CommonBean.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.bean.CommonBean
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ext.showSuccessToast
import com.lanneto.venus.http.HttpResult

class GiftCodeCallApi6(
    private val result: HttpResult<*>,
    private val viewModel: MineViewModel
) {
    fun run(){
        // This is an unchecked cast, so data of any other type throws ClassCastException here.
        val data = result.data as CommonBean
        // Code 1 shows a success toast and refreshes the user info. Any other code only shows an
        // error toast.
        if(data.code==1){
            showSuccessToast(data.msg)
            viewModel.getUserInfo()

        }else{
            showErrorToast(data.msg)
        }
    }
}
