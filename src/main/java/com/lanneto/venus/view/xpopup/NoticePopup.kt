/*
 * A centered popup that inflates the notice layout, limits its width to 80% of the screen and
 * wires two taps: the picture gets a MainClickListener built with 7, and the close icon dismisses
 * the popup. The binding and both listeners are set up in onCreate.
 */
package com.lanneto.venus.view.xpopup

import android.content.Context
import android.view.View
import app.listeners.MainClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lanneto.venus.R
import com.lanneto.venus.databinding.LayoutPopupNoticeBinding
import com.lanneto.venus.ext.showToast

class NoticePopup(context: Context) : CenterPopupView(context) {
    private lateinit var bind: LayoutPopupNoticeBinding
    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_notice
    }

    override fun getMaxWidth(): Int {
        // On a 1080-pixel-wide screen this gives (1080 * 0.8).toInt() = 864 pixels.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun onCreate() {
        // popupImplView already holds the inflated layout here, and bind must be set before
        // initListener reads it.
        bind = LayoutPopupNoticeBinding.bind(popupImplView)
        initListener()
    }

    private fun initListener() {
        bind.iv.setOnClickListener(MainClickListener(7))
        bind.ivClose.setOnClickListener { v -> dismiss() }
    }

    companion object {
        // The notice picture's click (MainClickListener kind 7)
        fun onJumpClick(v: View) {
            showToast("跳转")
        }
    }
}
