/*
 * Decides at launch whether to show a privacy consent dialog, register the user, or race a splash
 * ad against a four-second timer, and then opens MainActivity. On first run, agreeing starts app
 * and SDK initialization and then registration, while refusing exits the app. For a signed-in
 * user, the timer coroutine and the ad callback both contend for adState under the activity's
 * monitor, so only one wins: either the ad is shown, or the timer navigates away. Registration
 * results arrive through view-model LiveData, are stored in UserManager and reported to analytics,
 * and then lead to MainActivity.
 */
package com.lanneto.venus.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import cn.jiguang.api.utils.JCollectionAuth

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.game.GameReportHelper
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.lanneto.venus.App
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.databinding.ActivitySplashBinding
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ui.main.MainActivity
import com.lanneto.venus.utils.DrawAdsUtils
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.view.PrivacyTipDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : TQBaseActivity<ActivitySplashBinding, SplashViewModel>(ActivitySplashBinding::inflate) {

    // 使用 @Volatile 确保多线程环境下状态的可见性
    @Volatile
    var adState = 0 // 0: 未初始化或开屏 Ad 加载中, 1: 开屏 Ad 加载成功, -1: 计时结束
    /**
     * Lazy, so the isShowing check in onDestroy constructs the dialog even on paths that never
     * showed it.
     */
    private val privacyTipDialog by lazy { PrivacyTipDialog(this) }
    /**
     * Holds the four-second fallback timer; it is cancelled in navigateToMain and in onDestroy.
     */
    var timerJob: Job? = null

    /**
     * The event bus is enabled only once privacy consent has marked UserManager as initialized.
     */
    override fun isEventBusEnabled(): Boolean = UserManager.isInitialized

    override fun initView() {
        // Removes the window background so that only the layout is drawn behind the splash
        // content.
        window.setBackgroundDrawable(null)

        // 开屏
        if (UserManager.isInitialized) {
            if (UserManager.isSignedIn) {
                timerJob?.cancel()
                // This scope is not tied to the activity lifecycle, so only the explicit cancel
                // calls stop this coroutine.
                timerJob = CoroutineScope(Dispatchers.IO).launch {
                    // 等待 4 秒后取当前状态
                    delay(4000L)
                    // 开屏 Ad 未展示，直接跳转
                    val leave = synchronized(this@SplashActivity) {
                        // Example: if the ad has not arrived (0), adState becomes -1 and the timer
                        // leaves; if the ad is already shown (1), leave is false.
                        if (adState != 1) adState = -1
                        adState == -1
                    }
                    if (leave) {
                        navigateToMain()
                    }
                }
                // 加载开屏 Ad
                val splashAd = SplashAd()
                // The callback claims the slot only while adState is still 0, so an ad that
                // arrives after the timeout (-1) is never added to the container.
                DrawAdsUtils.getSplashAd(splashAd) { adView ->
                    val show = synchronized(this@SplashActivity) {
                        (adState == 0).also { if (it) adState = 1 } // 检查锁 / 加上锁
                    }
                    if (show) {
                        // 填充开屏 Ad 到 UI
                        binding.splashContainer.addView(adView)
                    }
                }
            } else {
                // This user is past consent but not signed in, so the registration result in
                // initListeners drives navigation.
                viewModel.registerUser()
            }
        } else {
            // Agreeing initializes the app and JPush collection, then records consent in
            // UserManager and mmkv before registering.
            privacyTipDialog.setOnClick(R.id.bt_agree) {
                privacyTipDialog.dismiss()
                App.getInstance().initOnce()
                JCollectionAuth.setAuth(this, true)
                UserManager.isInitialized = true
                UserManager.mmkv.encode("key_is_agree_privacy", true)
                viewModel.registerUser()
            }
            privacyTipDialog.setOnClick(R.id.bt_no_agree) {
                // Declining exits the whole app.
                AppUtils.exitApp()
            }
            privacyTipDialog.show()
        }


    }

    override fun initListeners() {
        viewModel.errorMessage.observe(this) {
            // The message is force-unwrapped, so a posted null throws here.
            showErrorToast(it!!)
            finish()
        }
        // Null results are ignored; a non-null result is persisted, marks sign-in, is reported and
        // always ends in navigateToMain.
        viewModel.registerResult.observe(this) { result ->
            if (result != null) {
                // 存储
                UserManager.saveRegisterInfo(result) // 存储注册信息
                UserManager.isSignedIn = true
                UserManager.mmkv.encode("key_splash_is_register", true)
                result.behavior?.let {
                    UserManager.saveBehaviorData(it.toString()) // 存储注册行为信息

                    // 上报注册
                    val registerDayCode = UserManager.registerDayCode
                    // Runs only when behavior data came back and the day code is positive.
                    if (registerDayCode > 0) {
                        viewModel.juliangApp(registerDayCode)
                    }
                }
                AppLog.setUserUniqueID(result.openid)
                // 友盟统计
                App.getInstance().initUmeng()
                // 上传注册事件
                val isNew = result.isNew
                // Only a newly created account (isNew == 1) sends the profile sign-in and register
                // events.
                if (isNew != null && isNew == 1) {
                    val userId = result.user_id
                    MobclickAgent.onProfileSignIn(userId)
                    GameReportHelper.onEventRegister(UserManager.registerInfo?.channel ?: "", true)
                    // 广告注册
                    // 上报注册
                    AppLog.onEventV3("grown_attribution_event_register", Bundle().apply {
                        putString("openid", UserManager.getOpenId())
                        putString("channel", UserManager.registerInfo?.channel ?: "")
                    })
                }

                CrashReport.setUserId(result.user_id)

                // 跳转
                navigateToMain()
            }
        }
        viewModel.errorEvent.observe(this) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (privacyTipDialog.isShowing) {
            privacyTipDialog.dismiss()
        }
        // Releases the splash ad's mediation resources held by DrawAdsUtils; the ?. chain skips
        // this when no ad was loaded.
        DrawAdsUtils.splashAd?.mediationManager?.destroy()
        timerJob?.cancel()
    }

    private fun navigateToMain() {
        // Stops a pending timer so that it cannot start MainActivity a second time.
        timerJob?.cancel()
        val intent = Intent(this, MainActivity::class.java).apply {
            // 将 videoInfo 中的字段放入 Intent
            UserManager.registerInfo?.videoInfo?.let { videoInfo ->
                putExtra("videoCover", videoInfo.cover)
                putExtra("videoName", videoInfo.name)
                putExtra("videoId", videoInfo.id)
                SPUtils.getInstance("").put("IsNew", false)
            }
        }
        startActivity(intent)
        finish()
        // 切换动效
        overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out)
    }

    companion object {
        /**
         * Exposes the private navigation to callers outside the class that hold the activity.
         */
        fun navigateToMain(activity: SplashActivity) = activity.navigateToMain()
    }

    // 开屏 Ad 监听
    inner class SplashAd : DrawAdsUtils.SimpleSplashAdListener() {
        /**
         * Gives listener code a handle to the enclosing activity.
         */
        val activity: SplashActivity get() = this@SplashActivity
    }
}
