package router

import com.therouter.TheRouter
import com.therouter.router.Navigator
import java.io.Serializable

/** A TheRouter path with its extras, opened by navigation(). */
class Router private constructor(private val navigator: Navigator) {
    fun withString(key: String, value: String?) = apply { navigator.withString(key, value) }

    fun withInt(key: String, value: Int) = apply { navigator.withInt(key, value) }

    fun withSerializable(value: Any?, key: String) = apply { navigator.withSerializable(key, value as Serializable?) }

    fun navigation() = navigator.navigation()

    companion object {
        fun getInstance(path: String) = Router(TheRouter.build(path))
    }
}
