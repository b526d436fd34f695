/*
 * Downloads the resource at the URL passed to execute on a background thread. It writes the
 * resource through DosUtils.createTempFile under the name after the URL's last slash. The outcome
 * goes to a DosCompleteDownloadListener on the UI thread, together with the code given to the
 * constructor.
 */
package com.callador.networking.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.callador.dostools.utils.DosUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DosTaskDownloadListener extends AsyncTask<String, Void, Boolean> {

    public static final String LOG_TAG = "DosTaskDownloadListener";
    public static final int TASK_CODE = 2001;

    protected Context appContext;
    protected DosCompleteDownloadListener listener;
    protected int code;

    protected String resourceUrl;
    /**
     * Both start empty, and they stay empty when the download fails before they are set or when
     * the URL has no usable slash.
     */
    protected String fileDir = "";
    protected String fileName = "";

    protected ProgressDialog dialog;

    /**
     * Constructor
     */
    public DosTaskDownloadListener(Context appContext, DosCompleteDownloadListener listener, int code) {
        this.appContext = appContext;

        this.listener = listener;
        this.code = code;

        Log.i(LOG_TAG, "Called");
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Reports the code given to the constructor.
        listener.resultCallback(result, code, fileDir, fileName);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // This read sits outside the try, so execute must be given at least one argument.
        resourceUrl = params[0];

        Log.i(LOG_TAG, "resourceUrl " + resourceUrl);

        try {
            URL url = new URL(resourceUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            // Connecting may take up to 15 seconds and each read may wait up to 10 seconds before
            // an exception ends the task with false.
            urlConnection.setReadTimeout(10000 /* milliseconds */);
            urlConnection.setConnectTimeout(15000 /* milliseconds */);
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            InputStream is = urlConnection.getInputStream();
            // For a/b/report.pdf the last slash is at index 3, so fileName becomes report.pdf. An
            // index of -1 or 0 skips the file write, yet the task still returns true.
            int index = resourceUrl.lastIndexOf("/");
            if (index > 0) {
                fileName = resourceUrl.substring(index + 1);
                fileDir = DosUtils.createTempFile(appContext, fileName, is);
            }
            is.close();
            urlConnection.disconnect();

            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "try -> ERROR " + e.getMessage(), e);
        }

        return false;
    }

}
