/*
 * A settings screen that shows the version and cache size and links to the legal web pages, cache
 * clearing, the system app-details page, the store page and logout. initListeners wires each row.
 * Logout only calls vm.logout() after the user confirms in a dialog. observeData handles
 * registerLiveData: a non-null value is stored as the user info and persisted, the token is set
 * empty, the session is refreshed and the screen closes.
 */
package com.lanneto.venus.ui.vip

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Pair
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.Utils
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.databinding.ActivitySystemSettingsBinding
import com.lanneto.venus.ui.SplashViewModel
import com.lanneto.venus.view.CommonTipDialog
import ext.singleClick
import manager.AppManager
import manager.AppSession
import router.RouteRequest
import util.FileSizeUtils
import util.SizeFormatter
import util.StoragePaths

class SystemActivity : TQBaseActivity<ActivitySystemSettingsBinding, SplashViewModel>(
    ActivitySystemSettingsBinding::inflate
) {

    /**
     * The dialog is built on the first logout tap and reused after that. Confirming dismisses it
     * before vm.logout() runs.
     */
    private val logoutDialog: Lazy<CommonTipDialog> = lazy {
        CommonTipDialog(this).apply {
            setTitle(getString(R.string.app_name))
            setContent("注销后，我们将清空一切与你相关的信息。是否要注销？")
            setLeftBtn("取消") { dismiss() }
            setRightBtn("确定") {
                dismiss()
                vm.logout()
            }
        }
    }

    override fun initView() {
        binding.layoutTitle.apply {
            tvTitle.text = getString(2131952124)
            ivBack.setOnClickListener { onBackPressed() }
        }
        binding.tvVersion.text = "1.0.20"
        // The size is computed once at start and again after each clear.
        updateCacheSize()
    }

    override fun observeData() {
        vm.registerLiveData.observe(this) {
            // Null values are ignored. The order is in-memory user, then persisted copy, then
            // token, then session refresh, and finish comes last.
            if (it != null) {
                AppManager.userInfo = it
                AppManager.saveData("key_user_info", it)
                AppManager.updateToken("")
                AppSession.refresh()
                finish()
            }
        }
    }

    override fun initListeners() {
        with(binding) {
            // singleClick hands over the tapped view as it, and openWebPage uses that view as the
            // shared element of the transition.
            tvUserProtocol.singleClick({
                openWebPage(this@SystemActivity, it, getString(R.string.str_user_protocol), AppManager.userProtocolUrl())
            })
            tvPrivacyPolicy.singleClick({
                openWebPage(this@SystemActivity, it, getString(R.string.str_privacy), AppManager.privacyPolicyUrl())
            })
            tvUserInfoList.singleClick({
                openWebPage(this@SystemActivity, it, getString(R.string.str_collect_personal_info), AppManager.personalInfoListUrl())
            })

            layoutClearCache.setOnClickListener {
                CleanUtils.cleanInternalCache()
                // The size is recomputed right away so the label reflects what is left.
                updateCacheSize()
            }
            layoutAppSettings.setOnClickListener { AppUtils.launchAppDetailsSettings() }

            tvPraise.setOnClickListener {
                componentName?.let {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("market://details?id=${it.packageName}")
                        })
                    } catch (e: ActivityNotFoundException) {
                        // No app handles the link, so the tap does nothing.
                    }
                }
            }

            tvLogout.setOnClickListener { logoutDialog.value.show() }
        }
    }

    // Shows the size of the app data directory plus the cache directory
    fun updateCacheSize() {
        // The two directory sizes are summed and then formatted once for display.
        val total = FileSizeUtils.getSize(StoragePaths.dataDir())
            .plus(FileSizeUtils.getSize(Utils.getApp().cacheDir?.absolutePath ?: ""))
        binding.tvCacheSize.text = SizeFormatter.format(total)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        private fun openWebPage(
            activity: SystemActivity,
            view: View,
            title: String,
            url: String
        ) {
            // The tapped view is paired with the shared-element name tvTitle for a scene
            // transition into the routed screen.
            val options =
                ActivityOptions.makeSceneTransitionAnimation(activity, Pair(view, "tvTitle"))
                    .toBundle()
            // The title and the url travel as string extras under the keys "title" and "url",
            // together with the transition bundle.
            val request = RouteRequest("/web")
            request.extras.putString("title", title)
            request.extras.putString("url", url)
            request.options = options
            request.navigation(activity, 2)
        }
    }
}
