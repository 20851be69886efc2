/*
 * Plain-argument forms of the app's helpers, each forwarding its arguments to the receiver-style
 * function of the same name. Callers that have no receiver at hand can use these instead.
 * hideKeyboard is the one helper here with a body of its own.
 */
package com.lanneto.venus.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *Describe: 扩展函数的直接调用形式（与接收者形式同名，放在此文件以免 JVM 签名冲突）
 */

fun showToast(msg: String) = msg.showToast()

fun showErrorToast(msg: String) = msg.showErrorToast()

fun showSuccessToast(msg: String) = msg.showSuccessToast()

fun dpToPx(value: Int): Int = value.dpToPx()

fun spToPx(value: Int): Int = value.spToPx()

fun formatDuration(ms: Long): String = ms.formatDuration()

fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

/**
 * Gives the same result as getStatusBarHeight, since both forward to the same Context extension.
 */
fun statusBarHeight(context: Context): Int = context.getStatusBarHeight()

fun showFragment(activity: FragmentActivity, targetFragment: Fragment, @IdRes container: Int) =
    activity.showFragment(targetFragment, container)

inline fun <reified T> replaceLiveDataValues(liveData: MutableLiveData<MutableList<T>>, values: MutableList<T>) =
    liveData.replaceLiveDataValues(values)

fun setOnItemSingleClickListener(adapter: BaseQuickAdapter<*, *>, block: (View, Int) -> Unit) =
    adapter.setOnItemSingleClickListener(block = block)

fun hideKeyboard(activity: Activity, view: View) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard without conditions. The view must be attached to a window, because
    // a detached view has no window token and nothing is hidden.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
