/*
 * Settings screen that shows a fixed version label and the combined size of the app's internal and
 * external cache directories, opens three web pages through the router, and hands the other rows
 * to shared click listener classes. The confirmation dialog is built lazily; confirming it resets
 * local ad and viewing state and asks the view model to register a user. When registerResult later
 * emits a non-null value, the observer stores it, blanks the saved phone number and finishes the
 * activity. updateCacheSize is public and recomputes the total from scratch on each call.
 */
package com.lanneto.venus.ui.setting

import android.app.ActivityOptions
import android.os.Environment
import android.util.Pair
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.databinding.ActivitySystemSettingsBinding
import com.lanneto.venus.ext.setOnSingleClickListener
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.utils.ViewingTimeManager
import com.lanneto.venus.view.CommonTipDialog
import app.listeners.MainClickListener
import app.ui.system.SystemActivityClickListener

/**
 * 系统设置Activity
 */
class SystemActivity :
    TQBaseActivity<ActivitySystemSettingsBinding, SettingViewModel>(ActivitySystemSettingsBinding::inflate) {

    /**
     * This holds a Lazy delegate, not the dialog, so callers must read .value; the dialog is built
     * on first read and that one instance is reused after.
     */
    val tipDialog = lazy {
        CommonTipDialog(this).apply {
            setTitle(getString(R.string.app_name))
            setContent("注销后，我们将清空一切与你相关的信息。是否要注销？")
            setLeftBtn("取消") {
                dismiss()
            }
            // Confirming resets local viewing state and requests a new registration; the result is
            // handled in initObservers().
            setRightBtn("确定") {
                // ViewingTimeManager.onLogout runs here and again in the registerResult observer
                // once a non-null result arrives.
                UserManager.isAdReceived=true
                ViewingTimeManager.onLogout()
                viewModel.registerUser()
                dismiss()
            }
        }
    }

    override fun initView() {
        binding.llTitle.tvTitle.text = this.getString(R.string.str_system_setting)
        // The same listener class is reused with a different integer per row: 0 here and 1 to 3 in
        // initListeners.
        binding.llTitle.ibBack.setOnClickListener(SystemActivityClickListener(this, 0))

        binding.tvVersion.setText("1.0.27")
        updateCacheSize()
    }

    override fun initObservers() {
        viewModel.registerResult.observe(this) {
            // Null emissions are ignored, so the screen stays open until a non-null registration
            // result is delivered.
            if (it != null) {
                UserManager.saveRegisterInfo(it)
                UserManager.savePhoneNumber("")
                ViewingTimeManager.onLogout()
                finish()
            }
        }
    }

    override fun initListeners() {
        binding.tvUserProtocol.setOnSingleClickListener {
            openWebPage(
                this,
                it,
                this.getString(R.string.str_user_protocol),
                "https://web.example/info_android/user-protocol.html")
        }

        binding.tvPrivacyPolicy.setOnSingleClickListener {
            openWebPage(
                this,
                it,
                this.getString(R.string.str_privacy),
                "https://web.example/info_android/privacy-policy.html")
        }

        binding.tvUserInfoList.setOnSingleClickListener {
            openWebPage(
                this,
                it,
                this.getString(R.string.str_collect_personal_info),
                "https://web.example/info_android/user-info-list.html")
        }

        // 清理缓存按钮监听
        binding.linearClearCache.setOnClickListener(SystemActivityClickListener(this, 1))

        // 检查更新按钮监听
        binding.linearCheckVersion.setOnClickListener(MainClickListener(15))

        // 注销登录按钮监听
        binding.tvLogout.setOnClickListener(SystemActivityClickListener(this, 2))

        // 注销账号按钮监听
        binding.tvLogOff.setOnClickListener(SystemActivityClickListener(this, 3))
        
    }

    /**
     * 更新缓存大小显示
     */
    fun updateCacheSize() {
        // 外部缓存目录仅在存储已挂载时计入
        val externalCachePath = if ("mounted" == Environment.getExternalStorageState()) {
            Utils.getApp().externalCacheDir?.absolutePath ?: ""
        } else {
            ""
        }
        val cacheSize_1 = FileUtils.getLength(externalCachePath)
        val cacheSize_2 = FileUtils.getLength(Utils.getApp().cacheDir?.absolutePath?:"")
        val cacheSize = cacheSize_1 + cacheSize_2
        // A negative total throws before the label is written, so tvCacheValue keeps its previous
        // text in that case.
        if (cacheSize < 0L) {
            throw IllegalArgumentException("byteSize shouldn't be less than zero!")
        }
        // Thresholds are powers of 1024: 1536 bytes is not below 1024 but is below 1048576, so it
        // shows 1536 / 1024 = 1.50KB. String.format uses the default locale, so the decimal
        // separator can vary.
        binding.tvCacheValue.text = when {
            cacheSize < 1024L -> String.format("%.2fB", cacheSize.toDouble())
            cacheSize < 1048576L -> String.format("%.2fKB", cacheSize / 1024.0)
            cacheSize < 1073741824L -> String.format("%.2fMB", cacheSize / 1048576.0)
            else -> String.format("%.2fGB", cacheSize / 1073741824.0)
        }
    }
    
    companion object{
        const val DEFAULT_VALUE = 0

        /**
         * Pairs the tapped view with the transition name "tvTitle" for a shared-element animation,
         * then routes to "/web" with title and url extras and those options.
         */
        @JvmStatic
        fun openWebPage(activity: SystemActivity,view: View,title:String,url :String){
            val bundle = ActivityOptions.makeSceneTransitionAnimation(activity,
                Pair.create(view, "tvTitle")
            ).toBundle()
            TheRouter.build("/web")
                .withString("title", title)
                .withString("url", url)
                .withOptionsCompat(bundle)
                .navigation(activity)

        }
    }

}
