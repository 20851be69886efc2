/*
 * Toast helper that shows a short toast and skips null or empty text.
 */
package com.lanneto.venus.utils

import android.content.Context
import android.widget.Toast

object MyToastUtils {
    /**
     * 内容为空时不提示
     */
    fun showToastIfNotEmpty(context: Context, msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
