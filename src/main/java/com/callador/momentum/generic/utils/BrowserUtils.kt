package com.callador.momentum.generic.utils

import android.content.Context
import com.callador.dostools.utils.DosUtils

object BrowserUtils {

    /**
     * Opens the url in the browser.
     */
    fun open(context: Context, url: String) {
        // What happens when no app handles the url is decided by DosUtils.openUrl.
        DosUtils.openUrl(context, url)
    }
}
