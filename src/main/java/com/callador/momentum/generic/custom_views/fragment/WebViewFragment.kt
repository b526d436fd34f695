/*
 * Base fragment that shows a page in a WebView that a subclass supplies. It configures that
 * WebView, loads the page, and reloads it whenever the authentication state reported by a
 * repository changes. onCreateView reads the current state first. onViewCreated then sets up the
 * WebView, loads the URL and starts observing, so later emissions are compared against that first
 * reading. Camera results that arrive under a fixed request code are passed to the chrome client,
 * and PDF downloads go to PdfDownloader.
 */
package com.callador.momentum.generic.custom_views.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import ch.callador.core.authentication.repository.IsAuthenticatedRepository
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.legacy.utils.pdf.PdfDownloader

abstract class WebViewFragment : FragmentHandleToolbar() {

    /**
     * Request code given to the chrome client and matched in onActivityResult, which routes
     * capture results back to that client.
     */
    private val CAPTURE_IMAGE_INTENT_RESULTCODE = 2888

    /**
     * Nullable; when it returns null, setup, loading and reloading are all skipped through safe
     * calls.
     */
    abstract fun getWebView(): WebView?

    abstract fun getUrl(): String

    abstract fun getCustomWebViewClient(): WebViewClient

    /**
     * Created in initWebView; before onViewCreated runs, onActivityResult has nothing to forward
     * to.
     */
    private var myWebChromeClient: MomentumWebChromeClient? = null

    private var isAuthenticatedRepository: IsAuthenticatedRepository? = null
    /**
     * Last known state; the observer reloads the page only when a newly emitted value differs from
     * it.
     */
    private var isAuthenticated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_webview, container, false)
        // The repository is fetched before onViewCreated, so the observer's first delivery of an
        // unchanged state does not cause a second load after reloadPage.
        isAuthenticatedRepository = BootStrap.instance.serviceLocator.getIsAuthenticatedRepository(requireContext())
        isAuthenticated = isAuthenticatedRepository!!.isAuthenticated()
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_empty, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        reloadPage()
        bindIsAuthenticated()
    }

    private fun initWebView() {
        myWebChromeClient = MomentumWebChromeClient(requireContext(), this, CAPTURE_IMAGE_INTENT_RESULTCODE)
        getWebView()?.apply {
            settings.run {
                this@run.javaScriptEnabled = true
                this@run.setSupportMultipleWindows(true)
                this@run.loadWithOverviewMode = true
                this@run.useWideViewPort = true
                this@run.domStorageEnabled = true
                this@run.allowFileAccess = true
                this@run.allowContentAccess = true
                this@run.allowUniversalAccessFromFileURLs = false
                this@run.allowFileAccessFromFileURLs = false
                this@run.javaScriptCanOpenWindowsAutomatically = true
            }
            // The subclass client handles navigation, while the chrome client created above
            // handles image capture.
            webViewClient = getCustomWebViewClient()
            webChromeClient = myWebChromeClient
            // Only downloads whose MIME type is exactly application/pdf are handled; all other
            // downloads are ignored.
            setDownloadListener { url, _, _, mimeType, _ ->
                if (mimeType == "application/pdf") {
                    PdfDownloader(context, url).execute()
                }
            }
        }
    }

    private fun reloadPage() {
        getWebView()?.loadUrl(getUrl())
    }

    private fun bindIsAuthenticated() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and registered
        // again on the next onViewCreated.
        isAuthenticatedRepository?.isAuthenticatedLiveData()?.observe(viewLifecycleOwner, Observer { newValue ->
            if (isAuthenticated != newValue) {
                isAuthenticated = newValue
                reloadPage()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for any other request code are ignored here.
        if (requestCode == CAPTURE_IMAGE_INTENT_RESULTCODE) {
            // Any result other than RESULT_OK, including a cancel, is reported to the client as a
            // failure.
            if (resultCode == Activity.RESULT_OK) {
                myWebChromeClient?.onCaptureImageIntentCompleted(intent)
            } else {
                myWebChromeClient?.onCaptureImageIntentFailed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context ?: return
    }
}
