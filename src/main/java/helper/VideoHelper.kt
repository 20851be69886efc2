package helper

import android.view.View
import com.lanneto.venus.databinding.ActivityPlayBinding
import com.lanneto.venus.ui.play.PlayActivityV2
import com.lanneto.venus.ui.play.PlayViewModelV2

/**
 * The older play screen's play mode. Mode 0 is plain playback, in which the VIP watch bar is hidden.
 */
class VideoHelper(activity: PlayActivityV2, private val binding: ActivityPlayBinding, viewModel: PlayViewModelV2) {
    var mode = 0
        @JvmName("setModeField") private set

    fun setMode(mode: Int) {
        this.mode = mode
        binding.vipWatch.root.visibility = if (mode == 0) View.GONE else View.VISIBLE
    }
}
