package com.lanneto.venus.env.impl

import com.lanneto.venus.http.IHttpConfig

/**
 *Describe: 生产环境
 */
 class ReleaseEnv  : IHttpConfig {

    /**
     * Same host as TestEnv, so switching environments changes only logging.
     */
    override val baseHost: String
        get() = "https://dj.app.example"
    override val isShowHttpLog: Boolean
       get() = false //生产环境不打印log

}
