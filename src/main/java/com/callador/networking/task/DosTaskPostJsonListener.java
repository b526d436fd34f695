/*
 * Posts the jsonPostString field as a UTF-8 JSON body to the url field on a background thread. It
 * reports the response body to a DosCompleteListener with the constructor's code.
 * createStringEntity builds the request body first; if it yields null, the task returns false
 * without sending anything. Otherwise, any exception during the exchange also ends in false.
 */
package com.callador.networking.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class DosTaskPostJsonListener extends AsyncTask<String, Void, Boolean> {

    public static final String LOG_TAG = "DosTaskPostJsonListener";

    protected Context appContext;
    protected DosCompleteListener listener;
    protected int code;

    protected ProgressDialog dialog;

    /**
     * Both url and jsonPostString must be assigned before execute, because doInBackground reads
     * them instead of its arguments.
     */
    protected String url;

    protected String jsonPostString;
    /**
     * Null when the task fails, including the early return when no entity could be built.
     */
    protected String jsonResponse;

    /**
     * Constructor
     */
    public DosTaskPostJsonListener(Context appContext, DosCompleteListener listener, int code) {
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
            HttpEntity httpEntity = createStringEntity(jsonPostString);
            // Returning here skips the request but still leads to onPostExecute, so the listener
            // gets false and a null response.
            if (httpEntity == null) {
                return false;
            }

            HttpPost httppost = new HttpPost(url);
            // Add parameters
            httppost.setEntity(httpEntity);

            Log.i(LOG_TAG, "try -> url " + httppost.getURI().toString());
            Log.i(LOG_TAG, "try -> entity " + httppost.getEntity().toString());

            // Any HTTP status counts as success. Only thrown exceptions make the result false.
            HttpResponse response = httpclient.execute(httppost);

            jsonResponse = EntityUtils.toString(response.getEntity());
            Log.i(LOG_TAG, "try -> response " + jsonResponse);

            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "try -> ERROR " + e.getMessage(), e);
        }
        return false;
    }

    /**
     * Returns null only when UTF-8 is rejected as unsupported. Any other exception from the
     * constructor reaches the catch in doInBackground, which returns false.
     */
    private static HttpEntity createStringEntity(String json) {
        StringEntity httpStringEntity = null;
        try {
            httpStringEntity = new StringEntity(json, HTTP.UTF_8);
            // Replaces the entity's content type so the header states both the JSON media type and
            // the UTF-8 charset.
            httpStringEntity.setContentType("application/json; charset=UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, "createStringEntity -> ERROR " + e.getMessage(), e);
        }
        return httpStringEntity;
    }

}
