package com.lanneto.xiaomi.home

/** The host screen with a drawer that the home screen's empty subscription view opens. */
interface MainActivityJava {
    fun openDrawer()
}
