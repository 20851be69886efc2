package common

import com.lanneto.venus.bean.RegisterBean
import com.lanneto.venus.utils.UserManager

/** The register answer the app keeps for the signed-in user. */
object UserCache {
    val register: RegisterBean? get() = UserManager.registerInfo
}
