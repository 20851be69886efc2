package log

import com.blankj.utilcode.util.LogUtils

/** Logs an error under the class name of whoever reports it. */
object LogHelper {
    fun e(source: Any, msg: String) = LogUtils.eTag(source.javaClass.simpleName, msg)
}
