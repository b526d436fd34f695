/*
 * Sends the nameValuePairs field as a URL-encoded form POST to the url field on a background
 * thread. It reports the response body to a DosCompleteListener with the constructor's code.
 * doInBackground returns true once a body is read and false on any exception. onPostExecute then
 * passes that flag and jsonResponse to the listener on the UI thread.
 */
package com.callador.networking.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class DosTaskPostListener extends AsyncTask<String, Void, Boolean> {
    public static final String LOG_TAG = "DosTaskPostListener";

    protected Context appContext;
    protected DosCompleteListener listener;
    protected int code;

    /**
     * url and nameValuePairs must both be set before execute, because doInBackground does not use
     * its arguments.
     */
    protected String url;
    protected List<NameValuePair> nameValuePairs;
    /**
     * Null until a response body is read, so failures report null.
     */
    protected String jsonResponse;

    protected ProgressDialog dialog;

    /**
     * Constructor
     */
    public DosTaskPostListener(Context appContext, DosCompleteListener listener, int code) {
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
            // Create a new HttpClient and Post Header
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
            HttpConnectionParams.setSoTimeout(httpParams, 30000);
            HttpClient httpclient = new DefaultHttpClient(httpParams);
            HttpPost httppost = new HttpPost(url);
            // Add parameters
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));

            Log.i(LOG_TAG, "try -> url " + httppost.getURI().toString());
            Log.i(LOG_TAG, "try -> entity " + httppost.getEntity().toString());

            // Any HTTP status counts as success. Only exceptions give false.
            HttpResponse response = httpclient.execute(httppost);

            jsonResponse = EntityUtils.toString(response.getEntity());
            Log.i(LOG_TAG, "try -> response " + jsonResponse);

            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "try -> ERROR " + e.getMessage(), e);
        }
        return false;
    }

}
