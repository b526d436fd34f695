/*
 * Shows the password recovery page in a web view by filling in the hooks WebViewFragment asks for:
 * title, view, client, address and analytics screen type.
 */
package com.callador.momentum.legacy.frag.home.user

import android.webkit.WebView
import android.webkit.WebViewClient

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClient
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.globals.GlobalsURL

class PasswordRecovery : WebViewFragment() {

    override fun getToolbarTitle(): String {
        return getString(R.string.uiHome_button_pwdRecover)
    }

    override fun getWebView(): WebView? {
        // Without a context the fragment is detached, so null is returned before requireView,
        // which would throw.
        context ?: return null
        return requireView().findViewById(R.id.webView)
    }

    override fun getCustomWebViewClient(): WebViewClient {
        return MomentumWebViewClient()
    }

    override fun getUrl(): String {
        // Falls back to an empty address when detached.
        return context?.let {
            GlobalsURL.getCmsUrl(it, GlobalsURL.CMS_RECOVER)
        } ?: ""
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.HOME_RECOVERY_PASSWORD
}
