/*
 * Creates Retrofit service implementations from HttpManager's Retrofit; run HttpManager.init
 * first.
 */
package com.lanneto.venus.http

/**
 * @desc: http请求ApiService
 * http接口服务
 */
object ApiFactory {
    fun <T> getApiService(clazz: Class<T>): T {
        return HttpManager.instance.retrofit.create(clazz)
    }
}
