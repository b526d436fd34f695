/*
 * Runs a background HTTP GET of the url field using Apache HttpClient with 30-second timeouts, and
 * stores the whole response body in jsonResponse. doInBackground returns true once the body is
 * read and false when any exception is thrown. The result goes to onPostExecute, which, like
 * onPreExecute, does nothing here.
 */
package com.callador.networking.task;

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

public class DosTask extends AsyncTask<String, Void, Boolean> {

    public static final String LOG_TAG = "DosTask";

    protected Context appContext;

    /**
     * doInBackground reads this instead of the execute arguments, so it must be set before execute
     * is called.
     */
    protected String url;
    protected String jsonResponse;

    /**
     * Constructor
     */
    public DosTask(Context appContext) {
        this.appContext = appContext;
        Log.i(LOG_TAG, "Called");
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            // Create a new HttpClient and Get request
            HttpParams httpParams = new BasicHttpParams();
            // Both timeouts are in milliseconds: 30000 gives 30 seconds to connect and 30 seconds
            // between reads.
            HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
            HttpConnectionParams.setSoTimeout(httpParams, 30000);
            HttpClient httpclient = new DefaultHttpClient(httpParams);
            HttpGet httpget = new HttpGet(url);

            Log.i(LOG_TAG + ": try -> url", httpget.getURI().toString());

            // Any HTTP status, errors included, counts as success here. Only a thrown exception
            // makes the task return false.
            HttpResponse response = httpclient.execute(httpget);

            jsonResponse = EntityUtils.toString(response.getEntity());
            Log.i(LOG_TAG, "try -> response " + jsonResponse);

            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "try -> ERROR " + e.getMessage(), e);
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
    }

}
