package com.callador.momentum.legacy.utils.pdf;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import com.callador.momentum.legacy.utils.FileDownloader;

import java.io.File;

/**
 * Downloads a PDF into the cache directory off the UI thread, then opens it.
 */
public class PdfDownloader extends AsyncTask<Void, Void, File> {

    private final Context context;
    private final String url;

    public PdfDownloader(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    @Override
    protected File doInBackground(Void... voids) {
        File file = new File(context.getCacheDir(), URLUtil.guessFileName(url, null, "application/pdf"));
        FileDownloader.downloadFile(url, file);
        return file;
    }

    @Override
    protected void onPostExecute(File file) {
        PdfOpener.open(context, file);
    }
}
