package router

import com.therouter.TheRouter

/** Opens a TheRouter path. */
class RouterPostcard(private val path: String) {
    fun navigate() = TheRouter.build(path).navigation()
}
