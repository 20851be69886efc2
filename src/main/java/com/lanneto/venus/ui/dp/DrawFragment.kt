/*
 * Embeds the DP SDK's draw widget fragment in this fragment's dp_container. initView calls
 * loadWhenReady, which starts createDrawWidget once DPSdk reports a successful init.
 * createDrawWidget checks again every 100 ms until the privacy holder's needAgree is true, then
 * builds the widget and attaches its fragment as a child. Hidden state, pause, resume and the
 * visibility hint are passed to the widget's fragment by hand, and the screen is kept on while
 * resumed.
 */
package com.lanneto.venus.ui.dp

import android.util.Log
import android.view.WindowManager
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.lanneto.venus.App
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.databinding.FragmentDrawBinding
import util.DensityUtil
import common.DrawConfig

class DrawFragment: TQBaseFragment<FragmentDrawBinding, TQBaseViewModel>(
    FragmentDrawBinding::inflate
) {
    /**
     * Null until createDrawWidget gets past the privacy check, and every forwarding call uses ?.
     * so early lifecycle events are skipped.
     */
    var widget: IDPWidget? = null
    /**
     * Set as soon as creation starts, even while it still waits in the delayed retry, so repeat
     * loadWhenReady calls do not start a second retry chain.
     */
    var drawLoaded = false

    override fun initView() = loadWhenReady()

    fun loadWhenReady() {
        // If the SDK is not ready, nothing is created and drawLoaded stays false, so a later call
        // can still load.
        if (!DPSdk.isInitSuccess() || drawLoaded) return

        createDrawWidget()
        drawLoaded = true
    }

    fun createDrawWidget() {
        if (!App.PrivacyHolder.get().needAgree) {
            // 条件未满足时稍后重试
            view?.postDelayed({ createDrawWidget() }, 100L)
            return
        }
        // Channel type 7 and the other values go to the SDK as they are, and the title margin is
        // 18 dp converted with DensityUtil.
        val params = DPWidgetDrawParams.obtain()
            .drawChannelType(7)
            .adOffset(0)
            .titleTopMargin(DensityUtil.dp(18))
            .showGuide(false)
            .hideClose(true, null)
            .listener(DrawListener())
        widget = DrawConfig.getInstance().createDraw(params)
        // Copies the current visibility hint before attaching, because an earlier
        // setUserVisibleHint call found widget null.
        widget?.fragment?.userVisibleHint = userVisibleHint
        widget?.let {
            // This return leaves createDrawWidget, so a detached fragment keeps the widget without
            // attaching it.
            if (!isAdded) return
            // commitNowAllowingStateLoss attaches at once and does not throw after state has been
            // saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.dp_container, it.fragment)
                .commitNowAllowingStateLoss()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("DrawFragment", "onHiddenChanged $hidden")
        widget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        Log.d("DrawFragment", "onPause")
        widget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("DrawFragment", "onResume")
        // The screen stays on only between onResume and onPause, which clears the flag again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        widget?.fragment?.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d("DrawFragment", "setUserVisibleHint $isVisibleToUser")
        widget?.fragment?.userVisibleHint = isVisibleToUser
    }

    /**
     * Every callback only logs under the DrawFragment tag and changes no fragment state.
     */
    class DrawListener: IDPDrawListener() {
        override fun onDPClickAuthorName(map: Map<String, Any>) {
            Log.d("DrawFragment", "onDPClickAuthorName")
        }

        override fun onDPClickAvatar(map: Map<String, Any>) {
            Log.d("DrawFragment", "onDPClickAvatar")
        }

        override fun onDPClickComment(map: Map<String, Any>) {
            Log.d("DrawFragment", "onDPClickComment")
        }

        override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
            Log.d("DrawFragment", "onDPClickLike")
        }

        override fun onDPClickShare(map: MutableMap<String, Any>?) {
            Log.d("DrawFragment", "onDPClickShare $map")
        }

        override fun onDPClose() {
            Log.d("DrawFragment", "onDPClose")
        }

        override fun onDPPageChange(position: Int) {
            Log.d("DrawFragment", "onDPPageChange: $position")
        }

        override fun onDPRefreshFinish() {
            Log.d("DrawFragment", "onDPRefreshFinish")
        }

        override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
            Log.d("DrawFragment", "onDPRequestFail")
        }

        override fun onDPRequestStart(map: Map<String, Any>?) {
            Log.d("DrawFragment", "onDPRequestStart")
        }

        override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
            Log.d("DrawFragment", "onDPRequestSuccess")
        }

        override fun onDPVideoCompletion(map: Map<String, Any>) {
            Log.d("DrawFragment", "onDPVideoCompletion: ")
        }

        override fun onDPVideoContinue(map: Map<String, Any>) {
            Log.d("DrawFragment", "onDPVideoContinue")
        }

        override fun onDPVideoOver(map: Map<String, Any>) {
            Log.d("DrawFragment", "onDPVideoOver")
        }

        override fun onDPVideoPause(map: Map<String, Any>) {
            Log.d("DrawFragment", "onDPVideoPause")
        }

        override fun onDPVideoPlay(map: Map<String, Any>) {
            Log.d("DrawFragment", "onDPVideoPlay")
        }
    }

    companion object
}
