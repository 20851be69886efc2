/*
 * Referencing InstanceHolder in initInstance forces that empty singleton object to load.
 */
package com.lanneto.venus.env

/**
 *Describe: 环境变量配置
 */
class EnvManager {
    companion object {
        fun initInstance() { EnvManager.InstanceHolder }
    }
    object InstanceHolder //单例
}
