package listener

import android.view.View
import com.lanneto.venus.ui.vertical.recommend.RecommendAdapter

/**
 * Click listener of a feed page's buttons, reported to the adapter's fragment with the page
 * position; [kind] 0 is the WeChat share button, 1 and 2 the episode texts ("watch all").
 */
class RecommendActionListener(
    private val adapter: RecommendAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = if (kind == 0) RecommendAdapter.ClickType.WX_SHARE else RecommendAdapter.ClickType.WATCH_ALL
        adapter.likeFragment?.onItemClicked(type, position)
    }
}
