package com.lanneto.venus.ui.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.databinding.ActivityWebBinding
import com.lanneto.venus.ext.logDebugNoTag
import listener.BackClickListener

class WebActivity : TQBaseActivity<ActivityWebBinding, TQBaseViewModel>(ActivityWebBinding::inflate) {

    @JvmField
    var title = ""
    @JvmField
    var url = ""

    companion object{
        const val defaultCode = 0
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            title = bundle.getString("title","")
            url = bundle.getString("url","")
            // The current time in milliseconds makes each opened address distinct; for example
            // "a/pay" becomes "a/pay?random=" followed by that number.
            url += "?random=${System.currentTimeMillis()}"
        }

        binding.llTitle.tvTitle.text = title
        binding.llTitle.ibBack.setOnClickListener(BackClickListener(this, 2))
        logDebugNoTag(url)

        setWebView(binding.web)

        binding.web.loadUrl(url)
        // loadUrl only starts the load and returns, so this line runs before the page has finished
        // loading.
        LogUtils.dTag("WXPAY", "加载完毕")
    }

    private fun setWebView(webView: WebView) {
        val webSetting = webView.settings
        //启动Javascript
        webSetting.javaScriptEnabled = true
        // 打开页面时， 自适应屏幕
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        // LOAD_NO_CACHE fetches every load from the network instead of the cache.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置允许访问文件数据
        webSetting.allowFileAccess = true
        //是否允许JavaScript弹出窗口
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.loadsImagesAutomatically = true
        //设置编码
        webSetting.defaultTextEncodingName = "utf-8"

        webView.webViewClient = MyWebViewClient()

    }

    /**
     * Inner so it can call startActivity.
     */
    inner class MyWebViewClient : WebViewClient() {
        /**
         * 将要加载的url
         * @param view
         * @param request
         * @return
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            try {
                // A null request or URL becomes an empty string, which fails the scheme check.
                val url = request?.url?.toString().orEmpty()
                if (url.contains("weixin://")) {
                    LogUtils.dTag("aaabbb", url)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    // If no app handles the scheme, startActivity throws; the catch logs the error
                    // and the URL then falls through to super.
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * 开始加载的url
         * @param view
         * @param url
         * @param favicon
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            LogUtils.dTag("aaabbb", url)
            try {
                // Same hand-off as in shouldOverrideUrlLoading, but here the page load is not
                // cancelled: super runs in every case.
                if (url != null && url.contains("weixin://")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            super.onPageStarted(view, url, favicon)
        }

    }

    override fun onBackPressed() {
        if (binding.web.canGoBack()) {
            binding.web.goBack()
            binding.web.removeAllViews()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The back key is consumed here while history exists, so onBackPressed only runs once no
     * history is left.
     */
    override fun onKeyDown(keyCode: Int,event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.web.canGoBack()) {
            binding.web.goBack()
            binding.web.removeAllViews()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
