package com.callador.momentum.legacy.utils.pdf;

import android.content.Context;

import com.callador.dostools.utils.DosUtils;

/**
 * Downloads a PDF in the background into the external cache and opens it when it is there.
 */
public class PdfDownloader {

    private final Context context;
    private final String url;

    public PdfDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void execute() {
        // Downloading and opening are left entirely to DosUtils.openFileFromUrl with the given
        // url.
        DosUtils.openFileFromUrl(context, url);
    }
}
