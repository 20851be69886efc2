/*
 * Holds a process-wide singleton that preloads video URLs into the player's local cache. Creating
 * it turns on the local cache and its clean-up limits from GlobalSettings and registers a
 * load-status listener whose callbacks are empty. A URL list is kept: setUrls replaces it and
 * resets the cursor, addUrls appends, preLoad loads the next few entries after a position, and
 * startLoadAll loads every entry. release cancels the listed loads and empties the list, and
 * delCache removes cached files from disk.
 */
package com.lanneto.venus.view.aliyun

import com.aliyun.loader.MediaLoader
import com.aliyun.player.AliPlayerGlobalSettings
import com.blankj.utilcode.util.FileUtils

import kotlin.LazyThreadSafetyMode

class AliPlayerPreload private constructor() {
    /**
     * Highest list index preLoad has passed to load; because only indexes above it load, index 0
     * is never loaded by preLoad.
     */
    private var currentPosition: Int = 0
    private val TAG = "AliPlayerPreload"

    private var mMediaLoader: MediaLoader = MediaLoader.getInstance()
    private val list: MutableList<String> = mutableListOf()

    //默认预加载 3 个
    var preloadNum: Int = LOAD_NUM

    companion object {
        //默认预加载个数
        private const val LOAD_NUM = 3

        /**
         * The synchronized lazy makes the cache setup in init run once, even when two threads read
         * instance at the same time.
         */
        val instance: AliPlayerPreload by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AliPlayerPreload()
        }
    }

    init {
        AliPlayerGlobalSettings.enableLocalCache(
                GlobalSettings.CACHE_IS_ENABLE,
                GlobalSettings.CACHE_MEMORY_SIZE * 1024,
                GlobalSettings.CACHE_DIR
        )
        // CACHE_EXPIRED_TIME is scaled by 24 * 60, so a value of 7 is passed as 10080.
        AliPlayerGlobalSettings.setCacheFileClearConfig(GlobalSettings.CACHE_EXPIRED_TIME * 24 * 60L,
                GlobalSettings.CACHE_SIZE.toLong(), GlobalSettings.CACHE_FREE_STORAGE_SIZE.toLong())
        mMediaLoader.setOnLoadStatusListener(object : MediaLoader.OnLoadStatusListener {
            override fun onCompleted(url: String?) {

            }

            override fun onError(url: String?, code: Int, msg: String?) {

            }

            override fun onCanceled(url: String?) {
            }
        })
    }

    /**
     * 清除本地缓存目录或文件
     */
    fun delCache() {
        val file = FileUtils.getFileByPath(GlobalSettings.CACHE_DIR)
        // A path that resolves to null is skipped; a directory keeps itself but loses its
        // contents, and a plain file is deleted.
        if (null != file) {
            if (file.isDirectory) {
                FileUtils.deleteAllInDir(file)
            } else if (file.exists() && file.isFile) {
                file.delete()
            }
        }
    }

    /**
     * 设置视频源列表
     */
    fun setUrls(videoUrls: List<String>) {
        list.clear()
        list.addAll(videoUrls)
        currentPosition = 0
    }

    /**
     * currentPosition is left as it is, so preLoad carries on past indexes it has already loaded.
     */
    fun addUrls(videoUrls: List<String>) {
        list.addAll(videoUrls)
    }

    fun preLoad(position: Int) {
        // With preloadNum 3 and position 5, indexes 6, 7 and 8 load if they exist and are above
        // currentPosition. currentPosition keeps the highest index loaded, so repeat calls skip
        // indexes already loaded. setUrls resets it.
        for (i in 1 until (this.preloadNum + 1)) {
            val p = position + i
            if (hasNext(p)) {
                if (p > currentPosition) {
                    load(list[p])
                    currentPosition = p
                }
            }
        }
    }

    /**
     * The parameter shadows the field and only checks the upper bound of the list.
     */
    private fun hasNext(currentPosition: Int) = currentPosition < list.size

    /**
     * Ignores currentPosition, so this can load again URLs that preLoad has already loaded.
     */
    fun startLoadAll() = list.forEach { url ->
        load(url)
    }

    private fun cancel(url: String) = mMediaLoader.cancel(url)

    /**
     * Cancels the loads in progress and forgets the url list, as a screen that used it leaves.
     */
    fun release() {
        // Cancels every listed URL, loaded or not; currentPosition is kept here and is reset only
        // by setUrls.
        list.forEach { cancel(it) }
        list.clear()
    }

    fun load(url: String) {
        // Every load passes GlobalSettings.DURATION as the second argument.
        mMediaLoader.load(url, GlobalSettings.DURATION)
    }
}
