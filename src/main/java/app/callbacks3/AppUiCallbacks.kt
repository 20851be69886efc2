/*
 * Supplies app-wide UI hooks tied to the App instance. It gives a default pull-to-refresh header
 * tinted with the app's main color, and an activity callback for the feedback SDK that sets a
 * white status bar when each of its activities is created.
 */
package app.callbacks3

import android.app.Activity
import android.content.Context
import com.alibaba.sdk.android.feedback.impl.IActivityCallback
import com.githang.statusbar.StatusBarCompat
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.lanneto.venus.App
import com.lanneto.venus.R

class AppUiCallbacks(val app: App) :
    DefaultRefreshHeaderCreator, IActivityCallback {

    /**
     * A fresh header is built for each refresh layout that asks for one, so every list gets the
     * same tint.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): MaterialHeader {
        return MaterialHeader(context).apply {
            setColorSchemeColors(app.getColor(R.color.main_color))
        }
    }

    override fun onCreate(activity: Activity) {
        StatusBarCompat.setStatusBarColor(activity, app.getColor(R.color.white))
    }
}
