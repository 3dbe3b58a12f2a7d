/*
 * Shows a web page from the intent's url extra, with the title extra as the window title.
 * JavaScript and DOM storage are enabled, and the progress bar follows loading. Back navigates the
 * page history first, and the WebView is destroyed with the activity.
 */
package com.ry.main.ui.activity

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obreren.common.base.MviActivity
import com.obreren.common.extend.show
import com.ry.main.databinding.ActivityWebBinding
import com.ry.main.ui.intent.WebIntent
import com.ry.main.ui.vm.WebViewModel

/**
 * 网页：extras url、title（/main/activity/web 与 /main/activity/x5web）
 */
class WebActivity : MviActivity<ActivityWebBinding, WebViewModel, WebIntent>(WebViewModel::class.java, 0, false) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // A missing title becomes an empty string.
        title = intent.getStringExtra("title").orEmpty()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides once progress reaches 100 and shows again while any later load is
                // below 100.
                binding.progressBar.show(newProgress < 100)
            }
        }
    }

    override fun initListener() {
    }

    override fun loadData() {
        // A missing url loads an empty string.
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the page history first; only when there is none does the activity
        // handle it.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding is still in use.
        binding.webView.destroy()
        super.onDestroy()
    }
}
