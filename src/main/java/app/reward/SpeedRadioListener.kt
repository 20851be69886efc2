/*
 * Handles playback-speed radio selections for one of two screens, chosen by kind. Kind 0 hands the
 * event to SpeedPopup.onSpeedChecked. Any other kind maps the checked button to a speed multiplier
 * and stores it in UserManager.scale.
 */
package app.reward

import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import com.lanneto.venus.ui.mine.common.SpeedSettingFragment
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.view.xpopup.SpeedPopup

class SpeedRadioListener(
    val owner: LifecycleOwner,
    val kind: Int
) : RadioGroup.OnCheckedChangeListener {
    override
    fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                // The owner must match the kind. A SpeedSettingFragment passed with kind 0 throws
                // ClassCastException.
                SpeedPopup.onSpeedChecked(owner as SpeedPopup, group, checkedId)
            }
            else -> {
                with(owner as SpeedSettingFragment) {
                    // Buttons rb10 to rb30 map to 1.0 to 3.0 in steps of 0.5; an unknown id falls
                    // back to 1.0.
                    val speed = when (checkedId) {
                        binding.rb10.id -> 1.0f
                        binding.rb15.id -> 1.5f
                        binding.rb20.id -> 2.0f
                        binding.rb25.id -> 2.5f
                        binding.rb30.id -> 3.0f
                        else -> 1.0f
                    }
                    // For example, checking rb25 stores 2.5f.
                    UserManager.scale = speed
                }
            }
        }

    }
}
