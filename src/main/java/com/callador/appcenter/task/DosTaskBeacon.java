/*
 * Background task that requests the beacon URL for one zone through DosTaskGzipListener and hands
 * the outcome to the caller's listener. The URL is built in the constructor, so it is fixed before
 * the task runs.
 */
package com.callador.appcenter.task;

import android.content.Context;

import com.callador.appcenter.manager.DosAppCenterUrlBuilder;
import com.callador.networking.task.DosCompleteListener;
import com.callador.networking.task.DosTaskGzipListener;

public class DosTaskBeacon extends DosTaskGzipListener {

        public static final int TASK_CODE = 3030;
        public static final String LOG_TAG = DosTaskBeacon.class.getSimpleName();

        /**
         * taskCode from the caller goes to the parent, rather than this class's TASK_CODE.
         */
        public DosTaskBeacon(Context callerCtx, DosCompleteListener taskCompleteListener, int taskCode, String zoneId) {
            super(callerCtx, taskCompleteListener, taskCode);
            // This assigns the inherited url field before execution starts.
            url = DosAppCenterUrlBuilder.getBeaconUrl(callerCtx, zoneId);
        }

        @Override
        protected void onPostExecute(Boolean response) {
            // Passa il risultato al listener del chiamante
            listener.resultCallback(response, code, jsonResponse);
        }

        @Override
        protected Boolean doInBackground(String ... params) {
            return super.doInBackground(params);
        }

}
