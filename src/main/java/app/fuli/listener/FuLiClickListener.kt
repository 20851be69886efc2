/*
 * Handles FuLiFragment clicks: clickType 0 finishes the host activity, and any other value opens
 * the "/web" route through TheRouter. The route gets the fragment's current title text and a fixed
 * page address.
 */
package app.fuli.listener

import android.app.Activity
import android.view.View

import com.therouter.TheRouter
import com.lanneto.venus.ui.fuli.FuLiFragment

class FuLiClickListener(val fragment: FuLiFragment, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val mActivity: Activity = fragment.requireActivity()
                mActivity.finish()
            }
            else -> {
                // 活动
                // 跳转至全局H5页面
                val postcard =
                    TheRouter.build("/web").withString("title", fragment.binding.tvTitle.text.toString())
                        .withString(
                            "url",
                            "http://rewards.example/video-oss/egold-reward-0417.html"
                        )
                // The fragment is passed as the navigation source, so the page is started from it
                // rather than from an application context.
                postcard.navigation(this@FuLiClickListener.fragment)

            }
        }

    }

}
