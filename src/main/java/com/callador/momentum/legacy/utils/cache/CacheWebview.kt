/*
 * Removes every cookie from the shared WebView CookieManager, using the callback-based call on
 * Lollipop and newer, and the older call below it.
 */
package com.callador.momentum.legacy.utils.cache

import android.os.Build
import android.webkit.CookieManager

class CacheWebview
{
	companion object
	{
		/**
		 * Clear all cookies use in the webview
		 */
		fun clear()
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				CookieManager.getInstance().removeAllCookies { }
			}
			else
			{
				CookieManager.getInstance().removeAllCookie()
			}
		}
		
	}
}
