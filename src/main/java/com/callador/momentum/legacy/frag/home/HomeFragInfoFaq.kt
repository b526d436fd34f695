/*
 * Shows the FAQ page in a WebViewFragment. The base class gets its web view, client and address
 * from these overrides. The address comes from PolUtils.getFaqUrl using the login data stored for
 * the current context, and loading goes through the credential-carrying client.
 */
package com.callador.momentum.legacy.frag.home

import android.webkit.WebView
import android.webkit.WebViewClient

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClientWithCredentials
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.utils.PolUtils

import java.lang.ref.WeakReference

class HomeFragInfoFaq : WebViewFragment() {
    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.HOME_INFO_FAQ
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.uiHomeInfo_button_faq)
    }

    override fun getWebView(): WebView? {
        // Null when no context is attached. Otherwise it is the webView from this fragment's
        // layout.
        if (context == null) return null
        return requireView().findViewById(R.id.webView)
    }

    override fun getCustomWebViewClient(): WebViewClient {
        // The client gets the context only through a WeakReference, so it holds no strong
        // reference to it.
        return MomentumWebViewClientWithCredentials(WeakReference(requireContext()))
    }

    override fun getUrl(): String {
        // If the fragment has no context, the result is an empty string instead of a URL.
        return context?.let {
            PolUtils.getFaqUrl(it, PolUtils.getLoginData(it))
        } ?: ""
    }
}
