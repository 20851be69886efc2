/*
 * Builds the fragment's view binding in onCreateView, without attaching it to the container, and
 * returns its root. onViewCreated then runs the init hooks. EventBus registration follows the
 * view's lifetime: it happens in onCreateView and is undone in onDestroyView when
 * isEventBusEnabled is true, by default only for MineFragmentV1. Main-thread events, normal and
 * sticky, go to the host activity cast to TQBaseActivity.
 */
package com.lanneto.venus.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle2.components.support.RxFragment
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ui.mine.MineFragmentV1
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class TQBaseViewBindFragment<VB : ViewBinding>(
    val bindingBlock: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : RxFragment() {

    /**
     * Reading binding before onCreateView assigns this throws
     * UninitializedPropertyAccessException. Each time the view is recreated, it is assigned again.
     */
    lateinit var _binding: VB

    val binding: VB
        get() = _binding

    /**
     * Returns the host activity, so it is null while the fragment is detached.
     */
    final override fun getContext(): Context? = activity

    /**
     * 使用EventBus
     */
    open fun isEventBusEnabled(): Boolean = this is MineFragmentV1

    /**
     * Event方法:
     * 1.主线程运行,普通事件;粘性事件
     * 2.非主线程运行,普通事件;粘性事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventMain(ev: MessageEvent<*>?) {
        (activity as TQBaseActivity<*, *>).eventMain(ev)
    }

    /**
     * The background handlers are empty; subclasses override them to handle events off the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun eventBackground(ev: MessageEvent<*>?) {
    }

    /**
     * Like eventMain, this forwards the event and requires the host to be a TQBaseActivity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun eventStickyMain(ev: MessageEvent<*>?) {
        (activity as TQBaseActivity<*, *>).eventStickyMain(ev)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    open fun eventStickyBackground(ev: MessageEvent<*>?) {
    }

    /**
     * 初始化VIEW
     */
    protected abstract fun initView()

    /**
     * 初始化观察者
     */
    protected open fun initObservers() {}

    /**
     * 初始化数据
     */
    protected open fun initData() {}

    /**
     * 初始化监听
     */
    protected open fun initListeners() {}

    /**
     * Final, so subclasses can change the layout only through bindingBlock.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = bindingBlock.invoke(inflater, container, false)
        if (isEventBusEnabled()) {
            // 注册获取主动推送消息
            EventBus.getDefault().register(this)
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObservers, initData and initListeners run after initView, so they can rely on its views.
        initView()
        initObservers()
        initData()
        initListeners()
    }

    override fun onDestroyView() {
        if (isEventBusEnabled()) {
            //解除主动推送消息注册
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

}
