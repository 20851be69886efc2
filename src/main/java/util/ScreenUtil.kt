package util

import com.blankj.utilcode.util.ScreenUtils

object ScreenUtil {
    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
}
