package manager

import com.lanneto.venus.utils.ViewingTimeManager

/**
 * The older play screen's speed-up settings. speedSeriesIds holds the series that may be sped up;
 * watchTime is today's viewing time in milliseconds.
 */
object PlaySpeedConfig {
    var speedEnabled = false
    val speedSeriesIds = mutableSetOf<Int>()
    val watchTime: Long get() = ViewingTimeManager.viewingTime
}
