/*
 * Builds the profile screen. initView wires the static rows, shows the version and sums two
 * directory sizes into a readable cache figure. initObservers starts the user-info load and fills
 * the name and id from the userInfo LiveData.
 */
package com.lanneto.xiaomi.mine

import android.annotation.SuppressLint
import com.blankj.utilcode.util.Utils
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.databinding.FragmentMineXiaomiBinding
import h2.AppPaths
import h2.FileUtils
import h2.SizeFormatter
import q7.ImageLoader
import q7.optText

class XMMineFragment : TQBaseFragment<FragmentMineXiaomiBinding, XMMineViewModel>(
    FragmentMineXiaomiBinding::inflate
) {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.run {
            llSetting.setOnClickListener { }
            ImageLoader.onClick(llUserProtocol) { }
            ImageLoader.onClick(llPrivacyPolicy) { }
            ImageLoader.onClick(llUserinfoList) { }
            llHelpCenter.setOnClickListener { }
            tvVersion.text = "V1.0.23"
            llClearCache.setOnClickListener { }
            // The cache figure is the app root directory plus the app's cache directory. A null
            // cacheDir falls back to an empty path string.
            val cacheSize = (FileUtils.getDirLength(AppPaths.getRootDirPath())+
                    (FileUtils.getDirLength(Utils.getApp().cacheDir?.absolutePath?:"")))
            tvCacheSize.text = SizeFormatter.grabDataSize(cacheSize)
        }
    }

    override fun initObservers() {
        binding.run {
            refreshLayout.setOnRefreshListener {
                viewModel.getUserInfo()
            }

            // Loads once during setup; pull-to-refresh repeats the same request.
            viewModel.getUserInfo()

            viewModel.userInfo.observe(this@XMMineFragment){

                // Every emission ends the refresh state, a null one included, so a pull does not
                // stay pending when no user arrives.
                refreshLayout.finishRefresh()

                // The row click listeners are set only after a non-null user arrives, and each
                // emission sets them again.
                if (it != null) {
                    tvUserName.text = it.nickname.optText()
                    tvUserId.text = it.id.optText()

                    llVideoManage.setOnClickListener { }

                    btnWallet.setOnClickListener { }

                    btnDartsCenter.setOnClickListener { }

                    llFeedback.setOnClickListener { }
                }

            }
        }

    }

    companion object
}
