/*
 * Picks a random network-error message from the net_error_tips string array, which is loaded once
 * in the constructor. When that array is empty, it returns str_net_error instead.
 */
package com.lanneto.venus.utils

import android.content.Context
import com.lanneto.venus.R
import kotlin.random.Random

class NetErrorTips(context: Context) {

    private var tips: MutableList<String> = mutableListOf()

    private val defaultTip: String
    init {
        tips = context.resources.getStringArray(R.array.net_error_tips).toMutableList()
        defaultTip = context.getString(R.string.str_net_error)
    }

    fun getRandomTip():String{
        return if (tips.isNotEmpty()) {
            // nextInt(size) gives an index from 0 to size-1. Each call draws on its own, so the
            // same tip can come back twice in a row.
            val randomIndex = Random.nextInt(tips.size)
             tips[randomIndex]
        } else {
           defaultTip
        }
    }

}
