package com.callador.momentum.generic.custom_views.fragment

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Same as MomentumWebViewClientWithCredentials without the login: links open in the same view
 * with the engine parameter, and the view shows once the page is loaded.
 */
open class MomentumWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning true after loading the changed url keeps every link in this view. Example:
        // "a?b=1" becomes "a?b=1&User-Engine=SampleClient".
        view.loadUrl(if (url.contains("?")) "${url}&User-Engine=SampleClient" else "${url}?User-Engine=SampleClient")
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        // This runs after every finished page, including later links.
        view.visibility = View.VISIBLE
        super.onPageFinished(view, url)
    }

}
