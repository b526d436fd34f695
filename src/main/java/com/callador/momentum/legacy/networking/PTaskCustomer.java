/*
 * Sends a POST with a JSON body of email and hashed password to a URL through
 * DosTaskPostJsonListener. When the task finishes it reports the success flag, TASK_CODE and the
 * inherited jsonResponse to the listener.
 */
package com.callador.momentum.legacy.networking;

import android.content.Context;

import com.callador.dostools.utils.DosUtils;
import com.callador.networking.task.DosCompleteListener;
import com.callador.networking.task.DosTaskPostJsonListener;

import org.json.JSONObject;

public class PTaskCustomer extends DosTaskPostJsonListener {

    public static final int TASK_CODE = 70732;

    public PTaskCustomer(Context context, DosCompleteListener listener, int direction) {
        super(context, listener, direction);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        url = params[0];
        // params must hold the URL, the email and the password, in that order. JSONObject.quote
        // escapes the email, so a"b becomes "a\"b". The DosUtils.md5 result is placed between
        // literal quotes without escaping.
        jsonPostString =  "{ \"email\": " + JSONObject.quote(params[1]) + ", \"password\": \"" + DosUtils.md5(params[2]) + "\"}";
        return super.doInBackground(params);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        listener.resultCallback(success, TASK_CODE, jsonResponse);
    }

}
