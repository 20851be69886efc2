/*
 * Wraps a serializable value so it is read only once: getContentIfNotHandled returns it the first
 * time and null after that.
 */
package com.lanneto.venus.base

import java.io.Serializable

class ViewEvent<out T : Serializable>(val content: T) {
    var handled = false

    fun getContentIfNotHandled(): T? {
        return if (handled) {     // 已经处理过，直接返回null
            null
        } else {    // 未处理过，标记为已处理并返回内容
            handled = true
            content
        }
    }
}
