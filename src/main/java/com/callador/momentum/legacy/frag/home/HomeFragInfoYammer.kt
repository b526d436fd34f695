/*
 * Shows the Yammer page in a WebViewFragment. Unlike the other info pages, it loads through the
 * plain MomentumWebViewClient with no credentials. Its address comes from GlobalsURL's CMS lookup
 * under the CMS_YAMMER key rather than from login data.
 */
package com.callador.momentum.legacy.frag.home

import android.webkit.WebView
import android.webkit.WebViewClient

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClient
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.globals.GlobalsURL

class HomeFragInfoYammer : WebViewFragment() {
    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.HOME_INFO_YAMMER
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.uiHomeInfo_button_yammer)
    }

    override fun getWebView(): WebView? {
        // Null when no context is attached. Otherwise it is the webView from this fragment's
        // layout.
        if (context == null) return null
        return requireView().findViewById(R.id.webView)
    }

    override fun getCustomWebViewClient(): WebViewClient {
        // This client is created without a context and takes no credentials.
        return MomentumWebViewClient()
    }

    override fun getUrl(): String {
        // The null check is on context, but the lookup receives activity. With no context, an
        // empty string is returned.
        return context?.let {
            GlobalsURL.getCmsUrl(activity, GlobalsURL.CMS_YAMMER)
        } ?: ""
    }
}
