package helper

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.lanneto.venus.utils.DrawAdsUtils

/**
 * The older play screen's draw ads, over DrawAdsUtils: the next cached ad is shown in the container,
 * and onShown gets it once it is rendered there.
 */
object DrawAdHelper {
    interface DrawAdListener {
        fun onRenderSuccess()
        fun onRenderFail(code: Int, message: String?)
        fun onError(code: Int, message: String?)
        fun onVideoError(errorCode: Int, extraCode: Int)
    }

    /** widthDp is the page's width in dp; DrawAdsUtils asks for ads of the full screen width. */
    fun loadAd(widthDp: Float, listener: DrawAdListener, container: FrameLayout, onShown: (TTDrawFeedAd) -> Unit) =
        DrawAdsUtils.showDrawAd(object : DrawAdsUtils.DrawAdsListener {
            override fun onSuccess() = listener.onRenderSuccess()
            override fun onFail(code: Int, message: String?) = listener.onRenderFail(code, message)
            override fun onVideoError(what: Int, extra: Int) = listener.onVideoError(what, extra)
        }, container, onShown)

    fun createPlaceholderView(context: Context): View = DrawAdsUtils.createLoadingImage(context)
}
