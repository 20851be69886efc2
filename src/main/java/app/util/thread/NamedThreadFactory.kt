/*
 * Builds threads that all get the same given name and daemon flag, with no numbering.
 */
package app.util.thread

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    private val threadName: String,
    private val daemon: Boolean
) : ThreadFactory {
    override fun newThread(r: Runnable?): Thread {
        val result = Thread(r, threadName)
        result.isDaemon = daemon
        return result
    }


}
