/*
 * Fetches the url field with an HTTP GET that asks for gzip, and inflates the body when the server
 * marks it as gzip-encoded. doInBackground fills jsonResponse and returns a success flag.
 * onPostExecute then passes both, with the constructor's code, to a DosCompleteListener on the UI
 * thread.
 */
package com.callador.networking.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class DosTaskGzipListener extends AsyncTask<String, Void, Boolean> {
    public static final String LOG_TAG = "DosTaskGzipListener";

    protected Context appContext;
    protected DosCompleteListener listener;
    protected int code;

    /**
     * doInBackground reads this instead of the execute arguments, so it must be set before
     * execute.
     */
    protected String url;
    /**
     * Null until a body is read, so a failed request reports null to the listener.
     */
    protected String jsonResponse;

    protected ProgressDialog dialog;

    /**
     * Constructor
     */
    public DosTaskGzipListener(Context appContext, DosCompleteListener listener, int code) {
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
        // The listener is called without a null check, so one must be given to the constructor.
        listener.resultCallback(result, code, jsonResponse);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            // Create a new HttpClient and Get request
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
            HttpConnectionParams.setSoTimeout(httpParams, 30000);
            HttpClient httpclient = new DefaultHttpClient(httpParams);
            HttpGet httpget = new HttpGet(url);
            // This header only requests compression. The server decides whether to compress, which
            // is why the response header is checked below.
            httpget.addHeader("Accept-Encoding", "gzip");

            Log.i(LOG_TAG, "try -> url " + httpget.getURI().toString());

            HttpResponse response = httpclient.execute(httpget);

            InputStream is = response.getEntity().getContent();
            Header contentEncoding = response.getFirstHeader("Content-Encoding");
            // The comparison ignores case, so GZIP also matches. A missing header or any other
            // value leaves the stream unwrapped.
            if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                is = new GZIPInputStream(is);
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line = "";
            // readLine strips line breaks and nothing adds them back, so a body of a, newline, b
            // becomes ab.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            jsonResponse = builder.toString();
            Log.i(LOG_TAG, "try -> response " + jsonResponse);

            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "try -> ERROR " + e.getMessage(), e);
        }
        return false;
    }

}
