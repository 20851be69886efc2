package listener

import android.view.View
import com.lanneto.venus.ui.vertical.recommend.RecommendAdapter
import com.lanneto.venus.ui.vertical.recommend.RecommendFragmentV2
import com.lanneto.venus.ui.web.WebActivity

/**
 * Click listener holding one captured target; [kind] selects the action:
 *   0 -> RecommendAdapter.RecommendViewHolder: a tap on the video toggles play and pause
 *   1 -> RecommendFragmentV2: the empty view's retry reloads the feed
 *   2 -> WebActivity: the title's back arrow steps back through the page history
 */
class BackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as RecommendAdapter.RecommendViewHolder).renderView.run {
                if (isPlaying()) pause() else start()
            }
            1 -> (target as RecommendFragmentV2).viewModel.getSwiperData()
            else -> (target as WebActivity).onBackPressed()
        }
    }
}
