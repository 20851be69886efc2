/*
 * Playback-speed settings screen. initView sets the page title and checks the radio button that
 * matches the stored UserManager.scale. initData then attaches a SpeedRadioListener to the radio
 * group to handle later choices.
 */
package com.lanneto.venus.ui.mine.common

import app.reward.SpeedRadioListener
import clicks.BackClickListener
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.databinding.FragmentSettingSpeedBinding
import com.lanneto.venus.utils.UserManager

class SpeedSettingFragment :
    TQBaseFragment<FragmentSettingSpeedBinding, CommonViewModel>(FragmentSettingSpeedBinding::inflate) {

    override fun initView() {
        binding.llTitle.tvTitle.text = getString(R.string.str_set_speed)
        binding.llTitle.ibBack.setOnClickListener(BackClickListener(this, 13))

        val scale = UserManager.scale
        // Floats are compared exactly, and there is no else branch, so a stored scale other than
        // 1.0, 1.5, 2, 2.5 or 3 leaves no button checked.
        when {
            scale == 1.0f -> binding.rb10.isChecked = true
            scale == 1.5f -> binding.rb15.isChecked = true
            scale == 2f -> binding.rb20.isChecked = true
            scale == 2.5f -> binding.rb25.isChecked = true
            scale == 3f -> binding.rb30.isChecked = true
        }
    }

    override fun initData() {
        binding.rbGroup.setOnCheckedChangeListener(SpeedRadioListener(this, 1))
    }

    companion object
}
