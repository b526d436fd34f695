/*
 * Runs a request to the URL given as the first execute argument.
 * FirebaseService.sendPushTokenToBackend builds that URL with PolUtils.getPushUrl. On completion
 * it reports success, TASK_CODE 1000 and jsonResponse to the listener.
 */
package com.callador.momentum.legacy.networking;

import android.content.Context;

import com.callador.networking.task.DosCompleteListener;
import com.callador.networking.task.DosTaskListener;

public class PTaskPush extends DosTaskListener {

    public static final String LOG_TAG = PTaskPush.class.getSimpleName();

    public static final int TASK_CODE = 1000;

    public PTaskPush(Context context, DosCompleteListener listener, int direction) {
        super(context, listener, direction);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        listener.resultCallback(success, TASK_CODE, jsonResponse);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The URL already carries the current and previous token, so no further params are needed.
        url = params[0];
        return super.doInBackground(params);
    }

}
