/*
 * Extensions for a LiveData list and SmartRefreshLayout. One refills the list and reassigns it so
 * observers are notified. The other ends whichever refresh or load-more is running.
 */
package com.lanneto.venus.ext

import androidx.lifecycle.MutableLiveData

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *Describe: 类相关的扩展
 */

/**
 * 替换LiveData<MutableList<T>>中的元素（先调用clear再addAll给LiveData赋值）
 * @param T: 任意类型
 * @param values: 要赋值的列表
 */
inline fun <reified T> MutableLiveData<MutableList<T>>.replaceLiveDataValues(values: MutableList<T>){
    // Reuses the current list object, so holders of it see the new contents; a null value gets a
    // fresh empty list instead.
    val items: MutableList<T> = value ?: emptyList<T>().toMutableList()
    items.clear()
    items.addAll(values)
    // Reassigning notifies observers even when the list object itself is unchanged.
    value = items
}
inline fun SmartRefreshLayout.stopRefreshOrLoad(){
    if (this.state == RefreshState.Refreshing){
        this.finishRefresh()
    }
    if (this.state == RefreshState.Loading){
        this.finishLoadMore()
    }
}

private fun CoroutineScope.withDelay() {
    launch {
        delay(500)
        //延时后切换到主线程
        withContext(Dispatchers.Main) {
        }
    }
}
