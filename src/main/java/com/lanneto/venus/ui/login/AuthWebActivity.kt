/*
 * Shows a web page under a toolbar: initView reads the address, title and orientation from the
 * launching intent, applies the orientation, moves the toolbar below the status bar, configures
 * the WebView and then loads the address.
 */
package com.lanneto.venus.ui.login

import android.content.res.Configuration
import android.view.ViewGroup
import android.webkit.WebSettings

import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.databinding.ActivityCustomWebBinding

import com.lanneto.venus.ext.getStatusBarHeight

class AuthWebActivity : TQBaseActivity<ActivityCustomWebBinding, TQBaseViewModel>(
    ActivityCustomWebBinding::inflate
) {
    /**
     * Both are filled only in initView from the "url" and "name" extras, falling back to an empty
     * string when an extra is missing.
     */
    var pageUrl = ""
    var pageName = ""

    fun isToolbarEnabled(): Boolean {
        return true
    }

    fun isBackEnabled(): Boolean {
        return true
    }

    override fun initView() {
        pageUrl = intent.getStringExtra("url") ?: ""
        pageName = intent.getStringExtra("name") ?: ""
        // The orientation extra falls back to Configuration.ORIENTATION_PORTRAIT and is assigned
        // to requestedOrientation as given, with no conversion.
        val orientation = intent.getIntExtra("orientation", Configuration.ORIENTATION_PORTRAIT)

        requestedOrientation = orientation

        binding.run {
            toolbar.title = pageName
            // The toolbar's top margin becomes the status bar height so the toolbar is not drawn
            // under the status bar; if the toolbar has no layout params, the ?. call skips the
            // margin.
            val layoutParams =
                toolbar.layoutParams as ViewGroup.MarginLayoutParams?
            layoutParams?.setMargins(
                0,
                getStatusBarHeight(this@AuthWebActivity),
                0,
                0
            )
            toolbar.layoutParams = layoutParams
            webView.run {
                setVerticalScrollbarOverlay(false)
                settings.run {
                    blockNetworkImage = false
                    blockNetworkLoads = false
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true

                    builtInZoomControls = false
                    setSupportZoom(false)
                    displayZoomControls = false
                    allowFileAccess = true
                    databaseEnabled = true
                    useWideViewPort = true

                    // These later assignments override the earlier ones, so zoom ends up
                    // supported, with pinch zoom on and the on-screen zoom buttons hidden.
                    builtInZoomControls = true
                    displayZoomControls = false
                    setSupportZoom(true)
                    domStorageEnabled = true
                    databaseEnabled = true
                }
                // Loading comes last so the settings above apply to the first page.
                loadUrl(pageUrl)
            }

        }

    }
}
