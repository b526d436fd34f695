/*
 * Shows the credits screen. A WebView loads the credits page from a URL built by
 * DosAppCenterUrlBuilder, and a text line shows the app's version name. MyWebViewClient sends
 * mailto links to an email app and keeps only the first other URL inside the WebView; every later
 * link opens outside the app. An empty options menu is inflated for the toolbar.
 */
package com.callador.momentum.legacy.frag.others;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.callador.appcenter.manager.DosAppCenterUrlBuilder;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;

public class CreditsFrag extends FragmentHandleToolbar {

	private static final String TAG = "CreditsFrag";
	
	private WebView wv;

	@Override
	public String getToolbarTitle() {

		return getString(R.string.uiCredits_text_title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
        View res = inflater.inflate(R.layout.frag_credits, null);
        
        wv = res.findViewById(R.id.creditsFrag_webView);
        wv.setWebViewClient(new MyWebViewClient());
        // The page is loaded with JavaScript turned on.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wv.loadUrl(DosAppCenterUrlBuilder.getCreditUrl(this.getActivity()));

		TextView textView = res.findViewById(R.id.creditsFrag_textViewVersion);
        
        String version = null;
		try {
			// The version name comes from the PackageManager. If the package lookup fails, the
			// version line is hidden instead.
			PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
			version = pInfo.versionName;

			// The uiCredits_Version string is the format template, with the version name as its
			// single argument.
			textView.setText(String.format(getString(R.string.uiCredits_Version), version));

	    } catch (PackageManager.NameNotFoundException e) {
	        
	    	textView.setVisibility(View.GONE);
	    }
		
		return res;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(R.menu.menu_empty, menu);
	}

	// ++ CLASSI INTERNE ++
	private class MyWebViewClient extends WebViewClient {

		/**
		 * Per-client flag that turns false after the first non-mailto URL reaches
		 * shouldOverrideUrlLoading.
		 */
		boolean isFirstLoad = true;

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            
            // mailto links go to an email app through ACTION_SENDTO instead of the WebView.
            if (url.startsWith("mailto:")) {

                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(i);

            } else {

            	// Solo il primo caricamento resta nella WebView, i link successivi si aprono all'esterno
            	if (isFirstLoad) {

            		view.loadUrl(url);
            		isFirstLoad = false;

            	} else {

            		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            		startActivity(i);
            	}
            }
            
            // Returning true tells the WebView the URL was handled here, so it loads pages only
            // through the explicit loadUrl above.
            return true;
        }
		
		@Override
		public void onPageFinished(WebView view, String url) {
			
			// Sets the WebView visible each time a page finishes loading.
			wv.setVisibility(View.VISIBLE);
			
			super.onPageFinished(view, url);
		}
	}

	@Override
	public ScreenViewType getAnalyticsViewType() {
		return ScreenViewType.CREDITS;
	}
}
