/*
 * Supplies HttpManager.init with the base URL and the body-logging switch.
 */
package com.lanneto.venus.http

/**
 * @desc: http请求HttpConfig
 *http接口服务
 */
interface IHttpConfig {
    fun getBaseHost(): String

    fun isShowHttpLog(): Boolean = false
}
