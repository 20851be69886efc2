package ui.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanneto.venus.ext.isClickIntervalPassed

/**
 * Item click listener that runs [block] when the throttle interval has passed, otherwise [elseBlock].
 */
class DebounceItemClickListener(
    private var throttleTime: Long,
    private var block: (view: View, position: Int) -> Unit,
    private var elseBlock: (() -> Unit)?
) : OnItemClickListener {

    /**
     * Each click runs exactly one branch: block when the interval check passes, otherwise
     * elseBlock. A null elseBlock makes throttled clicks do nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isClickIntervalPassed(throttleTime)) {
            block.invoke(view, position)
        } else {
            elseBlock?.invoke()
        }
    }
}
