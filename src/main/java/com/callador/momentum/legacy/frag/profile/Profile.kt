/*
 * Shows the signed-in user's profile page in a web view, and switches to the engagement profile
 * screen when the page follows a matching link. The page address is built from the stored login
 * data. The custom web view client gets this fragment as its callback, and the fragment forwards
 * that callback to a router created once the view exists.
 */
package com.callador.momentum.legacy.frag.profile

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.findNavController

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.WebViewFragment
import com.callador.momentum.legacy.frag.profile.router.ProfileRouter
import com.callador.momentum.legacy.utils.PolUtils

class Profile : WebViewFragment(), ProfileWebViewClient.ProfileActions {
    /**
     * Set in onViewCreated, so calling openEngagementProfile before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileRouter: ProfileRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profileRouter = ProfileRouter(findNavController())
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.uiHome_button_profile)
    }

    override fun getWebView(): WebView? {
        context ?: return null
        return requireView().findViewById(R.id.webView)
    }

    override fun getCustomWebViewClient(): WebViewClient {
        return ProfileWebViewClient(this)
    }

    override fun getUrl(): String {
        return context?.let {
            PolUtils.getProfileUrl(it, PolUtils.getLoginData(it))
        } ?: ""
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.PROFILE

    override fun openEngagementProfile() {
        profileRouter.navigateToEngagementProfile()
    }
}
