/*
 * A DatePicker that hides its day column so only year and month remain. In init it reaches the
 * spinner row by taking the first child of the first child, casting each to ViewGroup. It then
 * picks which children of that row to hide from the default locale's language and the row's child
 * count, using different indices for zh and en.
 */
package com.lanneto.venus.event

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import java.util.Locale

class MonthPicker(context: Context, attrs: AttributeSet) : DatePicker(context, attrs){
    init {
        // 隐藏日期选择列，只保留年和月
        var npDay: ViewGroup = ((getChildAt(0) as ViewGroup))
                .getChildAt(0).let { it as ViewGroup }
        // Any count other than 3 or 5, or any language other than zh or en, leaves every column
        // visible.
        var count: Int = npDay.childCount
        val lang: String = Locale.getDefault().language
        if ("zh" == lang) {
            when (count) {
                3 ->
                    npDay.getChildAt(2).visibility = View.GONE
                5 ->
                {
                    val spinnerDay2 = npDay.getChildAt(3)
                    spinnerDay2.visibility = View.GONE
                    val spinnerDay3 = npDay.getChildAt(4)
                    spinnerDay3.visibility = View.GONE
                }
            }
        } else if ("en" == lang) {
            when (count) {
                3 ->
                    npDay.getChildAt(1).visibility = View.GONE
                5 ->
                {
                    npDay.getChildAt(2).visibility = View.GONE
                    npDay.getChildAt(3).visibility = View.GONE
                }
            }
        }
    }
}
