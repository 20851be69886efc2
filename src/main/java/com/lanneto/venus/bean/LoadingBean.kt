/*
 * Immutable state for a loading display: visibility, tip text and cancel flag.
 */
package com.lanneto.venus.bean

data class LoadingBean(
    val isShow: Boolean = false,
    val tip: String = "",
    val isCancel:Boolean=true
)
