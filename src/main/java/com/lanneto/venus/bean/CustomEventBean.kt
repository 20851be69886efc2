package com.lanneto.venus.bean

/**
 * desc 自定义事件bean
 */
data class CustomEventBean(val name:String, val properties:Map<String,String>, val eventPage:String="")
