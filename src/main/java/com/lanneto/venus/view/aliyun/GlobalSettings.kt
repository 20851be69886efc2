/*
 * Holds mutable, process-wide cache and preload settings shared through one object.
 */
package com.lanneto.venus.view.aliyun

object GlobalSettings {
    var CACHE_IS_ENABLE = true //是否开启预加载
    var CACHE_MEMORY_SIZE = 10
    var CACHE_SIZE = 300
    var CACHE_EXPIRED_TIME = 30
    var CACHE_DIR = ""
    var CACHE_FREE_STORAGE_SIZE = 0
    var DURATION = 5000L //视频预加载的时长
}
