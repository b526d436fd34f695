/*
 * Background task that fetches device app info from the app-center API through DosTaskListener,
 * always under TASK_CODE 1001. The URL is built in onPreExecute from the bootstrapper's context
 * rather than the caller's. After completion a short toast shows success or failure before the
 * parent forwards the result.
 */
package com.callador.appcenter.task;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.callador.appcenter.manager.DosAppCenterUrlBuilder;
import com.callador.dostools.app.DosBootStrapper;
import com.callador.networking.task.DosCompleteListener;
import com.callador.networking.task.DosTaskListener;

public class DosTaskDeviceAppInfo extends DosTaskListener {

    public static final int TASK_CODE = 1001;
    public static final String LOG_TAG = DosTaskDeviceAppInfo.class.getSimpleName();

    public DosTaskDeviceAppInfo(Context callerCtx, DosCompleteListener taskCompleteListener) {
        super(callerCtx, taskCompleteListener, TASK_CODE);
    }

    @Override
    protected void onPreExecute() {
        Log.i(LOG_TAG + ": int", String.valueOf(TASK_CODE));
        // The URL is set before super.onPreExecute, so it is in place when the parent's setup
        // runs.
        url = DosAppCenterUrlBuilder.getDeviceAppInfo(DosBootStrapper.getInstance());
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        Log.i(LOG_TAG + ": onPostExecute", "success: " + success);
        if (success) {
            // The toasts use the bootstrapper context, so they do not depend on the caller's
            // context.
            Toast.makeText(DosBootStrapper.getInstance(), "EPIC WIN", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(DosBootStrapper.getInstance(), "EPIC FAIL", Toast.LENGTH_SHORT).show();
        }
        // Passa il risultato al listener del chiamante tramite la classe padre
        super.onPostExecute(success);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return super.doInBackground(params);
    }

}
