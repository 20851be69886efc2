/*
 * Hosts a FuLiFragment, built with true, as the only content of the layout's frame container,
 * under a translucent, non-light status bar; replace swaps out any fragment already in that
 * container.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.databinding.ActivityMineCommonBinding

class RewardActivity : TQBaseActivity<ActivityMineCommonBinding, TQBaseViewModel>(
    ActivityMineCommonBinding::inflate
) {
    override fun initView() {
        supportFragmentManager.beginTransaction().run {
            replace(binding.frameContainer.id, FuLiFragment(true))
            commit()
        }
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }
}
