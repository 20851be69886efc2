package manager

import com.lanneto.venus.utils.UserManager

/**
 * The older play screen's player settings: the chosen speed and the user, as UserManager keeps them.
 */
object PlayerSettings {
    val speed: Float get() = UserManager.scale

    fun currentUserId(): String = UserManager.userId
}
