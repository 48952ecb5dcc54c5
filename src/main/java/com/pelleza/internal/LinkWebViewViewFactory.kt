package com.pelleza.internal

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Builds the link UI: a web view showing the model's page. The page answers by navigating to
 * pellezalink:// addresses, which go to the model instead of the web.
 */
class LinkWebViewViewFactory(private val model: LinkWebViewModel) {

    @SuppressLint("SetJavaScriptEnabled")
    fun create(parent: ViewGroup): BaseView {
        val webView = WebView(parent.context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                intercept(request.url)

            // Covers WebView versions that still call the String callback; both overloads go
            // through intercept.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = intercept(Uri.parse(url))
        }
        // Loaded under the model's base URL, so relative addresses in a page resolve against the
        // backend host.
        model.show = { html -> webView.loadDataWithBaseURL(model.baseUrl, html, "text/html", "utf-8", null) }
        model.show(model.page(null))
        return object : BaseView {
            override val view: View = webView
        }
    }

    private fun intercept(uri: Uri): Boolean {
        if (uri.scheme != LinkWebViewModel.SCHEME) return false
        // Returning true stops the web view from navigating; other schemes return false and load
        // as usual.
        model.onRedirect(uri)
        return true
    }
}
