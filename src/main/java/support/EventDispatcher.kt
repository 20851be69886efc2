package support

import org.greenrobot.eventbus.EventBus

/** The app's event bus, under the older play screen's name. */
object EventDispatcher {
    fun getDefault(): EventBus = EventBus.getDefault()
}
