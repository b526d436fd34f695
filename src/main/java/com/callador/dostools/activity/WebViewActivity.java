/*
 * Activity that loads the url of a TypeWebViewParams, taken from the "wv_bundle" extra, into a
 * JavaScript-enabled WebView, and hides the progress bar when a page finishes. The params also set
 * orientation, background color and whether back walks the page history; the color falls back to
 * the "colorExtra" string extra. When the extra is missing, wvParams stays null and the activity
 * finishes.
 */
package com.callador.dostools.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.callador.dostools.R;
import com.callador.dostools.type.EnumOrientation;
import com.callador.dostools.type.TypeWebViewParams;

/**
 * Shows the url of the "wv_bundle" extra, loaded with a GET, or with a POST when the params carry
 * post data.
 */
public class WebViewActivity extends Activity {

    private static final String TAG = WebViewActivity.class.getSimpleName();
    public static final String KEY_EXTRA = "wv_bundle";
    public static final String KEY_COLOR = "colorExtra";

    private WebView wv;
    private ProgressBar pb;
    /**
     * Null until onCreate finds the extra; onBackPressed checks it before use.
     */
    private TypeWebViewParams wvParams;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        pb = (ProgressBar) findViewById(R.id.webviewActy_progressBar);
        wv = (WebView) findViewById(R.id.webviewActy_webView);
        // With a WebViewClient set, navigations load inside this WebView, and onPageFinished hides
        // the bar.
        wv.setWebViewClient(new WebViewClient() {
            @Override public void onPageFinished(WebView view, String url) {
                pb.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        wv.getSettings().setJavaScriptEnabled(true);

        if (getIntent().hasExtra(KEY_EXTRA)) {
            wvParams = (TypeWebViewParams) getIntent().getExtras().get(KEY_EXTRA);

            // Orientation
            if (wvParams.getOrientation() == EnumOrientation.PORTRAIT)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else if (wvParams.getOrientation() == EnumOrientation.LANDSCAPE)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // Background color: the bundle's, else the separate "colorExtra" extra
            String color = wvParams.getBackgroundColor();
            // The fallback extra is read only when the bundle's color is null or empty; for
            // example, a bundle color of "" with a "colorExtra" of "#FFFFFF" gives white.
            if ((color == null || color.equals("")) && getIntent().hasExtra(KEY_COLOR))
                color = getIntent().getStringExtra(KEY_COLOR);
            if (color != null && !color.equals(""))
                findViewById(R.id.webviewActy_main).setBackgroundColor(Color.parseColor(color));

            // postUrl sends the string's bytes, in the platform default charset, as the request
            // body; without post data a plain GET is made.
            if (wvParams.getPost() != null)
                wv.postUrl(wvParams.getUrl(), wvParams.getPost().getBytes());
            else
                wv.loadUrl(wvParams.getUrl());
        } else {
            Log.w(TAG, "No input parameters");
            Log.w(TAG, "Activity will be finished");
            finish();
        }
    }

    /**
     * With back navigation enabled, back walks the WebView history before leaving the activity.
     */
    @Override public void onBackPressed() {
        // wvParams is null when onCreate found no extra, so back then just leaves the activity.
        if (wvParams != null && wvParams.isEnableBackNavigation() && wv.canGoBack())
            wv.goBack();
        else
            super.onBackPressed();
    }
}
