/*
 * A contract for a loading indicator that can be shown, dismissed and queried.
 */
package com.lanneto.venus.http

interface ILoadingView {
    val isShowing: Boolean

    fun show()

    fun dismiss()
}
