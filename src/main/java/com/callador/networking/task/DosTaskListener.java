/*
 * Fetches the url field with an HTTP GET through Apache HttpClient, and hands the outcome to a
 * DosCompleteListener together with the code given to the constructor. doInBackground stores the
 * body in jsonResponse and returns true, or returns false on any exception. onPostExecute then
 * delivers both on the UI thread.
 */
package com.callador.networking.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class DosTaskListener extends AsyncTask<String, Void, Boolean> {
    public static final String LOG_TAG = "DosTaskListener";

    protected Context appContext;
    protected DosCompleteListener listener;
    protected int code;

    /**
     * Must be set before execute, because doInBackground reads it instead of its arguments.
     */
    protected String url;
    /**
     * Stays null when the request fails before the body is read, and that null is what the
     * listener receives.
     */
    protected String jsonResponse;

    protected ProgressDialog dialog;

    /**
     * Constructor
     */
    public DosTaskListener(Context appContext, DosCompleteListener listener, int code) {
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
        listener.resultCallback(result, code, jsonResponse);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            // Create a new HttpClient and Get request
            HttpParams httpParams = new BasicHttpParams();
            // Timeouts are in milliseconds: 30 seconds to connect and 30 seconds between reads.
            HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
            HttpConnectionParams.setSoTimeout(httpParams, 30000);
            HttpClient httpclient = new DefaultHttpClient(httpParams);
            HttpGet httpget = new HttpGet(url);

            Log.i(LOG_TAG, "try -> url " + httpget.getURI().toString());

            // Any HTTP status, errors included, is treated as success. Only exceptions lead to
            // false.
            HttpResponse response = httpclient.execute(httpget);

            jsonResponse = EntityUtils.toString(response.getEntity());
            Log.i(LOG_TAG, "try -> response " + jsonResponse);

            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "try -> ERROR " + e.getMessage(), e);
        }
        return false;
    }

}
