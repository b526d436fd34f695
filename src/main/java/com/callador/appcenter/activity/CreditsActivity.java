/*
 * Shows a credits page in a full-screen WebView with JavaScript on and caching off, and shows a
 * progress bar until a page finishes. Optional TypeCreditsParams passed under KEY_EXTRA set the
 * requested orientation and background colour, and supply the customer and app names used to build
 * the credits URL. Without them, a default URL is built from the context alone. A private
 * WebViewClient keeps the first followed link inside the WebView, sends mailto links to a mail app
 * and opens every later link in an external app.
 */
package com.callador.appcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.callador.appcenter.manager.DosAppCenterUrlBuilder;
import com.callador.appcenter.type.TypeCreditsParams;
import com.callador.dostools.R;
import com.callador.dostools.type.EnumOrientation;

public class CreditsActivity extends Activity {

    public static final String TAG = CreditsActivity.class.getSimpleName();
    public static String KEY_EXTRA = "credits_bundle";

    private WebView wv;
    private ProgressBar pb;

    private class MyWebViewClient extends WebViewClient {

        /**
         * Belongs to each client instance and flips to false after the first non-mailto URL, so
         * only one followed link is loaded in place.
         */
        boolean isFirstLoad = true;

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("mailto:")) {
                // Handle mail Urls
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);
            } else {
                if (isFirstLoad) {
                    view.loadUrl(url);
                    isFirstLoad = false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
            // Returning true tells the WebView not to load the URL itself, so each branch must do
            // its own loading or launching.
            return true;
        }

        @Override public void onPageFinished(WebView view, String url) {
            // Runs after every page, not only the first; hiding a bar that is already gone has no
            // effect.
            pb.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_activity);
        pb = (ProgressBar) findViewById(R.id.webviewActy_progressBar);
        wv = (WebView) findViewById(R.id.webviewActy_webView);
        wv.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // KITKAT is API 19: the WebView gets a hardware layer from there on and a software layer
        // below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Extra data
        if (getIntent().hasExtra(KEY_EXTRA)) {
            // getExtras().get returns the object stored under the key, which is cast to
            // TypeCreditsParams; a null value under the key falls through to the default URL
            // below.
            TypeCreditsParams creditsParams = (TypeCreditsParams) getIntent().getExtras().get(KEY_EXTRA);

            if (creditsParams != null) {

                // Orientation
                if (creditsParams.getOrientation() == EnumOrientation.PORTRAIT)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else if (creditsParams.getOrientation() == EnumOrientation.LANDSCAPE)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                // Background color
                if (!creditsParams.getBackgroundColor().equals("")) {
                    View mainView = findViewById(R.id.webviewActy_main);
                    // parseColor needs a string such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException otherwise; an empty string skips this step and
                    // keeps the layout's colour.
                    mainView.setBackgroundColor(Color.parseColor(creditsParams.getBackgroundColor()));
                }

                Log.d(TAG, "There are extra parameters");

                wv.loadUrl(DosAppCenterUrlBuilder.getCreditUrl(getApplicationContext(),
                                                               creditsParams.getCustomerName(),
                                                               creditsParams.getAppName()));
            } else {
                Log.d(TAG, "No input parameters");
                wv.loadUrl(DosAppCenterUrlBuilder.getCreditUrl(getApplicationContext()));
            }
        } else {
            Log.d(TAG, "No input parameters");
            wv.loadUrl(DosAppCenterUrlBuilder.getCreditUrl(getApplicationContext()));
        }
    }
}
