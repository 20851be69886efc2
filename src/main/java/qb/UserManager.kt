package qb

/** The signed-in user's id, as the app's UserManager keeps it. */
object UserManager {
    fun getUserId(): String = com.lanneto.venus.utils.UserManager.userId
}
