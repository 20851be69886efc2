/*
 * Small helpers: null-safe toString, Logger wrappers with an optional tag or prefix, timestamp
 * formatting, and short toasts shown through ToastUtils or through ToastView with the application
 * context.
 */
package com.lanneto.venus.ext

import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.Logger
import com.lanneto.venus.view.ToastView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""
fun logDebug(msg: Any?, tag: String = "") = Logger.t(tag).d(msg)
fun logDebugNoTag(msg: Any?) = logDebug(msg)
/**
 * A null msg is concatenated as "null".
 */
fun logErrorWithPrefix(msg: Any?, before: String = "") {
    Logger.e(before + msg)
}
fun Any?.log() = Logger.d(this)
/**
 * Treats the Long as epoch milliseconds in the default time zone; a new SimpleDateFormat per call
 * avoids sharing that non-thread-safe class.
 */
fun Long.convertToFormattedString(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINESE).format(Date(this))
//开发者自定义toast
fun String.showToast(){
    ToastUtils.showShort(this)
}
//错误提示toast
fun String.showErrorToast(){
    ToastView.error(Utils.getApp().applicationContext,this, Toast.LENGTH_SHORT,true).show()
}
//成功提示toast
fun String.showSuccessToast(){
    ToastView.success(Utils.getApp().applicationContext,this,Toast.LENGTH_SHORT,true).show()
}
