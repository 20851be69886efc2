package screen

object ScreenUtils {
    fun getScreenHeight(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
}
