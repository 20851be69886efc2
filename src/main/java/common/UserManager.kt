package common

import com.lanneto.venus.bean.RegisterBean

/** The older feed's view of the signed-in user; token() is the user id the API takes. */
object UserManager {
    val registerBean: RegisterBean? get() = com.lanneto.venus.utils.UserManager.registerInfo

    fun token(): String = com.lanneto.venus.utils.UserManager.userId
}
