package va

import android.util.Log

/** Logs a line under "Logger" and gives it back, so it can be logged on elsewhere too. */
object Logger {
    fun log(msg: String): String {
        Log.d("Logger", msg)
        return msg
    }
}
