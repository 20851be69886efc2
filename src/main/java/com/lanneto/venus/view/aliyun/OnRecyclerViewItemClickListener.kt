/*
 * Declares one callback receiving a click's type and item position.
 */
package com.lanneto.venus.view.aliyun

interface OnRecyclerViewItemClickListener {
    fun onItemClick(type:Int,position: Int)
}
