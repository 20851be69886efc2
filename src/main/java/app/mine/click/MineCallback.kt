package app.mine.click

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lanneto.venus.ui.mine.MineFragmentV1

/**
 * Result of the pages the mine tab starts for a result: 0 login, 1 settings. Either may have
 * changed the user, so the user info is reloaded.
 */
class MineCallback(
    private val fragment: MineFragmentV1,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0, 1 -> fragment.viewModel.getUserInfo()
        }
    }
}
