package clicks

import android.view.View
import com.lanneto.venus.ui.mine.common.SpeedSettingFragment
import com.lanneto.venus.ui.movie.MovieFragment

/**
 * [kind] selects the action: 13 → back from the speed setting page, 14 → reload the theatre's
 * index data from its empty view.
 */
class BackClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            13 -> (target as SpeedSettingFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            14 -> (target as MovieFragment).viewModel.getIndexData()
        }
    }
}
