package h2

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils

object AppPaths {
    /** The app's external cache folder ("" without one), counted with cacheDir as the cache. */
    fun getRootDirPath(): String = Utils.getApp().externalCacheDir?.absolutePath ?: ""
}

object FileUtils {
    fun getDirLength(path: String): Long = com.blankj.utilcode.util.FileUtils.getLength(path)
}

object SizeFormatter {
    fun grabDataSize(size: Long): String = ConvertUtils.byte2FitMemorySize(size)
}
