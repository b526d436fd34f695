/*
 * Hands links to the engagement profile to the callback instead of loading them.
 */
package com.callador.momentum.legacy.frag.profile

import android.webkit.WebView

import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClient

class ProfileWebViewClient(private val callback: ProfileActions) : MomentumWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // A link such as /engagement-management/index?id=3 matches, and returning true keeps the
        // web view from loading it. Any other link goes to the parent client.
        if (isEngagementProfile(url)) {
            callback.openEngagementProfile()
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    private fun isEngagementProfile(url: String): Boolean = url.contains("/engagement-management/index")

    interface ProfileActions {
        fun openEngagementProfile()
    }
}
