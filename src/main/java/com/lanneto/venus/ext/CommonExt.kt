package com.lanneto.venus.ext

import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.Logger
import com.lanneto.venus.view.ToastView

/**
 * Null gives "" instead of "null".
 */
fun Any?.asyncToStringOrEmpty(): String = this?.toString() ?: ""
fun Any?.logDebug(tag: String = "") = Logger.d(tag, this)
fun Any?.logDebugNoTag() = logDebug()
/**
 * A null receiver is concatenated as "null".
 */
fun Any?.logErrorWithPrefix(before: String = "") {
    Logger.e(before + this)
}
//开发者自定义toast
fun String.showToast(){
    ToastUtils.a(this)
}
//错误提示toast
fun String.showErrorToast(){
    // Uses the application context, so no Activity is needed.
    ToastView.error(Utils.getApp().applicationContext,this, Toast.LENGTH_SHORT,true).show()
}
//成功提示toast
fun String.showSuccessToast(){
    ToastView.success(Utils.getApp().applicationContext,this,Toast.LENGTH_SHORT,true).show()
}
