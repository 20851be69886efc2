/*
 * Wraps a click action so it runs only when isClickIntervalPassed(throttleTime) allows it. Each
 * constructor fills exactly one of block or mBlock and leaves the other null, so onClick runs at
 * most one of them per click.
 */
package ui.click

import android.view.View
import com.lanneto.venus.ext.isClickIntervalPassed

/**
 * Click listener that only runs its block when the throttle interval has passed since the last click.
 */
class DebounceClickListener : View.OnClickListener {
    private var throttleTime: Long = 0L
    private var block: (() -> Unit)? = null

    constructor(throttleTime: Long, block: (() -> Unit)) {
        this.throttleTime = throttleTime
        this.block = block
    }

    private var mBlock: ((view: View) -> Unit)? = null

    constructor(throttleTime: Long, block: (view: View) -> Unit) {
        this.throttleTime = throttleTime
        this.mBlock = block
    }

    override fun onClick(v: View?) {
        block?.let {
            if (isClickIntervalPassed(throttleTime)) {
                it.invoke()
            }
            return@let
        }
        mBlock?.let {
            if (isClickIntervalPassed(throttleTime)) {
                // The view-taking form needs a non-null view, so a null v throws here.
                it.invoke(v!!)
            }
            return@let
        }
    }
}
