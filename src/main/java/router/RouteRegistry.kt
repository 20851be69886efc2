package router

import android.content.Context
import android.os.Bundle
import com.therouter.TheRouter

/** Opens a TheRouter path, with the extras bundleAction puts in. */
object RouteRegistry {
    fun routePage(context: Context, path: String, bundleAction: (Bundle) -> Unit = {}) =
        TheRouter.build(path).fillParams(bundleAction).navigation(context)
}
