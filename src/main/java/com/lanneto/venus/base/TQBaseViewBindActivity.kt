/*
 * Gives every screen a view binding inflated through the constructor-supplied function, locks it
 * to portrait, sets the binding root as content and styles the status bar, then calls initView,
 * initObservers and initListeners in that order. EventBus registration in onCreate and
 * unregistration in onDestroy both depend on isEventBusEnabled, which is true by default only for
 * PayActivity. The four subscriber methods are empty hooks for subclasses to override.
 */
package com.lanneto.venus.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lanneto.venus.R
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ui.SplashActivity
import com.lanneto.venus.ui.ads.AdsRewardActivity
import com.lanneto.venus.ui.buy.pay.PayActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class TQBaseViewBindActivity<VB : ViewBinding>(
    private val vbInflater: (LayoutInflater) -> VB
) : RxAppCompatActivity() {

    /**
     * The binding is inflated on first read, which is setContentView in onCreate, and that
     * instance is reused afterwards.
     */
    private val _binding by lazy { vbInflater.invoke(layoutInflater) }

    val binding: VB
        get() = _binding

    /**
     * 初始化VIEW
     */
    protected abstract fun initView()

    /**
     * 初始化监听
     */
    protected open fun initListeners() {}

    /**
     * 初始化观察者
     */
    protected open fun initObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(binding.root)
        // This is checked again in onDestroy, so an override must return the same value both times
        // or register and unregister go out of step.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }

        // By default only SplashActivity is translucent, and every screen except AdsRewardActivity
        // gets a light status bar.
        if (isTranslucentStatusBar()) {
            QMUIStatusBarHelper.translucent(this)
        }

        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }

        // The hooks run after setContentView, so they can use the binding's views.
        initView()
        initObservers()
        initListeners()
    }

    override fun onDestroy() {
        if (isEventBusEnabled()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * 使用EventBus
     */
    open fun isEventBusEnabled(): Boolean = this is PayActivity

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventMain(ev: MessageEvent<*>?) {}

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun eventBackground(ev: MessageEvent<*>?) {}

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun eventStickyMain(ev: MessageEvent<*>?) {}

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    open fun eventStickyBackground(ev: MessageEvent<*>?) {}

    /**
     * 是否沉浸式状态栏
     */
    open fun isTranslucentStatusBar(): Boolean {
        return this@TQBaseViewBindActivity is SplashActivity
    }

    /**
     * 状态栏是否使用浅色模式
     */
    open fun isLightStatusBar(): Boolean {
        return this@TQBaseViewBindActivity !is AdsRewardActivity
    }

    /**
     * Final, so every subclass plays the slide-out exit; the 0 means the screen being returned to
     * has no enter animation.
     */
    final override fun finish() {
        super.finish()
        // 执行返回动画
        overridePendingTransition(
            0,
            R.anim.slide_out_right
        )
    }

}
