/*
 * Intercepts link navigations in a WebView and appends a fixed User-Engine query parameter. For
 * links on the current page's host, it also appends login data from PolUtils, unless the URL
 * already contains username or password. It then loads the rewritten URL itself. The WebView is
 * made visible each time a page finishes loading.
 */
package com.callador.momentum.generic.custom_views.fragment

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callador.momentum.legacy.utils.PolUtils
import java.lang.ref.WeakReference

open class MomentumWebViewClientWithCredentials(private val context: WeakReference<Context>) : WebViewClient() {


    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // For example, a.com/p gives a.com/p?User-Engine=SampleClient, while a.com/p?x=1 gives
        // a.com/p?x=1&User-Engine=SampleClient.
        var urlWithCredentials = if(url.contains("?")) {
            "${url}&User-Engine=SampleClient"
        } else {
            "${url}?User-Engine=SampleClient"
        }

        context.get()?.let {
            if(isSameHost(view, url) && !urlWithCredentials.contains("username") && !urlWithCredentials.contains("password")) {
                PolUtils.getLoginDataAsQueryParams(it)?.let { loginData ->
                    urlWithCredentials = "$urlWithCredentials&${loginData}"
                }
            }
        }

        view.loadUrl(urlWithCredentials)
        return true
    }

    private fun isSameHost(view: WebView, url: String): Boolean {
        // When the WebView has no current URL or host, no link counts as the same host.
        val currentHost = view.url?.let { Uri.parse(it).host } ?: return false
        return Uri.parse(url).host.equals(currentHost, ignoreCase = true)
    }

    override fun onPageFinished(view: WebView, url: String) {
        view.visibility = View.VISIBLE
        super.onPageFinished(view, url)
    }

}
