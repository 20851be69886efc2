/*
 * Sets up the process at start: key-value storage, restored user state, logging, routing, the HTTP
 * layer, pull-to-refresh defaults and a lifecycle watcher. The push and ad SDKs start only when
 * UserManager reports the privacy policy accepted, either from onCreate or from a later initOnce
 * call. The watcher counts started activities and posts sticky EventBus events on going to the
 * background and on returning from it. PrivacyHolder and getInstance let other code read the
 * acceptance flag and this Application.
 */
package com.lanneto.venus

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.callbacks3.AppUiCallbacks
import app.permission.PermissionCallbacks
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lanneto.venus.bean.LifecycleBean
import com.lanneto.venus.env.impl.ReleaseEnv
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.http.CombineInterceptor
import com.lanneto.venus.http.HttpManager
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.utils.ViewingTimeManager
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.setContext
import com.umeng.commonsdk.UMConfigure
import org.greenrobot.eventbus.EventBus

class App : Application() {

    /**
     * Set on the first initOnce call, so later calls, from onCreate or after acceptance, return at
     * once and the SDKs start at most once per process.
     */
    private var sdkStarted = false
    private var startedActivities = 0
    /**
     * Stays false until the started count first drops to 0, so the first start of a cold launch
     * posts no foreground event.
     */
    private var wasInBackground = false

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other step, so getInstance works from here on. Because app is
        // lateinit, calling getInstance before onCreate throws.
        app = this
        MMKV.initialize(this)
        UserManager.restore()
        ViewingTimeManager.loadState()
        Utils.init(this)
        Logger.addLogAdapter(AndroidLogAdapter())
        // TheRouter's own content provider normally hands it the context before init
        setContext(this)
        TheRouter.init(this)
        HttpManager.instance.init(ReleaseEnv(), CombineInterceptor())
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        // 下拉刷新的默认头部、加载更多的默认尾部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(AppUiCallbacks(this))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(PermissionCallbacks(0))
        // 已同意隐私政策的用户每次启动都初始化 SDK
        if (UserManager.isInitialized) initOnce()
    }

    /**
     * 同意隐私政策后初始化 SDK，进程内只执行一次
     */
    fun initOnce() {
        if (sdkStarted) return
        sdkStarted = true
        JPushInterface.init(this)
        TTAdSdk.init(this)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                // Sticky, so a subscriber that registers after the ad SDK is ready still receives
                // the AD_INIT event.
                EventBus.getDefault().postSticky(MessageEvent(MessageEvent.AD_INIT, true))
            }

            override fun fail(code: Int, message: String?) {}
        })
    }

    fun initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", UserManager.registerInfo?.channel ?: "", UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * 应用切到前台/后台时发出粘性事件，携带当时的 Activity；冷启动不算切换
     */
    private inner class AppLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // The post-increment compares the old count, so only a move from 0 to 1 counts.
            // Example: a cold launch goes 0→1 with wasInBackground false and posts nothing. After
            // the last activity stops, the next 0→1 posts a foreground event.
            if (startedActivities++ == 0 && wasInBackground) post(activity, true)
        }

        override fun onActivityStopped(activity: Activity) {
            // The pre-decrement tests the new count, so the event fires when the last started
            // activity stops; that activity is the one named in the event.
            if (--startedActivities == 0) {
                wasInBackground = true
                post(activity, false)
            }
        }

        private fun post(activity: Activity, isFront: Boolean) {
            EventBus.getDefault().postSticky(
                MessageEvent(MessageEvent.APP_LIFECYCLE, LifecycleBean(activity.componentName.toString(), isFront))
            )
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * needAgree 为 true 表示用户已同意隐私政策，可以创建依赖 SDK 的组件
     */
    class PrivacyHolder private constructor() {
        /**
         * Read from UserManager on each access, so it reflects an acceptance made after startup.
         */
        val needAgree: Boolean
            get() = UserManager.isInitialized

        companion object {
            private val holder = PrivacyHolder()

            fun get(): PrivacyHolder = holder
        }
    }

    companion object {
        private lateinit var app: App

        fun getInstance(): App = app
    }
}
