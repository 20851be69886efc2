/*
 * Production HTTP config: host comes from the venus.api.host system property or a fallback, with
 * logging off.
 */
package com.lanneto.venus.env.impl

import com.lanneto.venus.http.IHttpConfig

/**
 *Describe: 生产环境
 */
 class ReleaseEnv  : IHttpConfig {

    override fun getBaseHost(): String = System.getProperty("venus.api.host") ?: "https://dj.app.example"
    override fun isShowHttpLog(): Boolean = false //生产环境不打印log

}
