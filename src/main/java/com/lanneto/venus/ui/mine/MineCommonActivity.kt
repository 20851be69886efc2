/*
 * Shows one of several "mine" pages in a single container, chosen by the integer "type" extra of
 * the launching intent. The invitation page and its record page are held as lazy single instances
 * so that back handling can switch between the same objects. The showingRecord flag decides
 * whether back returns from the record page to the invitation page or closes the activity. Errors
 * from the shared view model appear as toasts.
 */
package com.lanneto.venus.ui.mine

import androidx.activity.OnBackPressedCallback
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.databinding.ActivityMineCommonBinding
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ui.mine.common.AboutUsFragment
import com.lanneto.venus.ui.mine.common.CommonViewModel
import com.lanneto.venus.ui.mine.common.InvitationFragment
import com.lanneto.venus.ui.mine.common.InvitationRecordFragment
import com.lanneto.venus.ui.mine.common.LikeFragment
import com.lanneto.venus.ui.mine.common.LoginFragment
import com.lanneto.venus.ui.mine.common.SpeedSettingFragment

class MineCommonActivity : TQBaseActivity<ActivityMineCommonBinding, CommonViewModel>(ActivityMineCommonBinding::inflate) {

    /**
     * Values read from the "type" extra; any other value falls back to the like page.
     */
    companion object {
        const val TYPE_LIKE = 1
        const val TYPE_SPEED = 2
        const val TYPE_ABOUT_US = 3
        const val TYPE_INVITE = 4
        const val TYPE_LOGIN = 5
    }

    /**
     * A single instance is needed so that back handling shows the same fragment that initView
     * placed.
     */
    private val invitationFragment by lazy { InvitationFragment() }
    val invitationRecordFragment by lazy { InvitationRecordFragment() }

    // True while the invitation record page is shown on top of the invitation page
    var showingRecord = false

    private var currentType = TYPE_LIKE

    override fun initView() {
        val bundle = intent.extras
        bundle?.let {
            // Without extras or without the key, currentType stays TYPE_LIKE.
            currentType = it.getInt("type", TYPE_LIKE)
        }
        val fm = supportFragmentManager.beginTransaction()
        fm.replace(
            binding.frameContainer.id,
            when (currentType) {
                TYPE_LIKE -> {
                    LikeFragment()
                }
                TYPE_SPEED -> {
                    SpeedSettingFragment()
                }
                TYPE_ABOUT_US -> {
                    AboutUsFragment()
                }
                TYPE_INVITE -> {
                    invitationFragment
                }
                TYPE_LOGIN -> {
                    LoginFragment()
                }
                else -> {
                    LikeFragment()
                }
            }
        )
        fm.commit()

        // The callback is enabled from the start, so it replaces the default back behaviour for
        // this activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only code that sets showingRecord to true when it shows the record page makes
                // back return here; otherwise back finishes.
                if (showingRecord){
                    showingRecord = false
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                    fragmentTransaction
                        .hide(invitationRecordFragment)
                    // Removal only happens when the record fragment is attached to the manager.
                    if (invitationRecordFragment.isAdded){
                        fragmentTransaction.remove(invitationRecordFragment)
                    }
                    fragmentTransaction.show(invitationFragment)
                    fragmentTransaction.commit()

                }else{
                    finish()
                }
            }
        })

    }

    override fun initListeners() {
        viewModel.errorEvent.observe(this){
            // The error value itself is ignored; each event shows a random network tip.
            showErrorToast(netErrorTips.getRandomTip())
        }
    }
}
