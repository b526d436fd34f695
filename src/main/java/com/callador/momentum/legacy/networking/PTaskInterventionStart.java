/*
 * Runs a request to the URL given as params[0] through the inherited DosTaskListener. When it
 * finishes it reports success, TASK_CODE 2002 and jsonResponse to the listener.
 */
package com.callador.momentum.legacy.networking;

import android.content.Context;

import com.callador.networking.task.DosCompleteListener;
import com.callador.networking.task.DosTaskListener;

public class PTaskInterventionStart extends DosTaskListener {

    public static final String LOG_TAG = PTaskInterventionStart.class.getSimpleName();

    public static final int TASK_CODE = 2002;

    public PTaskInterventionStart(Context context, DosCompleteListener listener, int direction) {
        super(context, listener, direction);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        listener.resultCallback(success, TASK_CODE, jsonResponse);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The URL is stored in the inherited url field before delegating, and the same params
        // array is passed on unchanged.
        url = params[0];
        return super.doInBackground(params);
    }

}
