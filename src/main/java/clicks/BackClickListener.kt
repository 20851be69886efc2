package clicks

import android.view.View
import com.lanneto.venus.ui.mine.common.SpeedSettingFragment
import com.lanneto.venus.ui.movie.MovieFragment

/**
 * Click listener holding one captured target; [kind] selects the action:
 *   13 -> SpeedSettingFragment: the title's back arrow leaves the speed page
 *   14 -> MovieFragment: the empty view's retry reloads the index data
 */
class BackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            13 -> (target as SpeedSettingFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            14 -> (target as MovieFragment).viewModel.getIndexData()
        }
    }
}
