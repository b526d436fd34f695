/*
 * Runs a request to the URL passed as params[0] through DosTaskListener. When it finishes it
 * reports success, TASK_CODE 3000 and jsonResponse to the listener.
 */
package com.callador.momentum.legacy.networking;

import android.content.Context;

import com.callador.networking.task.DosCompleteListener;
import com.callador.networking.task.DosTaskListener;

public class PTaskTracking extends DosTaskListener {

    public static final int TASK_CODE = 3000;

    public PTaskTracking(Context context, DosCompleteListener listener, int direction) {
        super(context, listener, direction);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        listener.resultCallback(success, TASK_CODE, jsonResponse);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The URL is stored in the inherited url field, then the same params go to
        // super.doInBackground.
        url = params[0];
        return super.doInBackground(params);
    }

}
