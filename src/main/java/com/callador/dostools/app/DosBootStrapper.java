/*
 * Sets up the process-wide application object. On creation it stores itself in a static field for
 * getInstance(), starts the device app info task if a network is available, and registers a
 * connectivity receiver. When that task finishes it calls back into resultCallback, which reacts
 * only to its task code.
 */
package com.callador.dostools.app;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;
import android.widget.Toast;

import com.callador.appcenter.task.DosTaskDeviceAppInfo;
import com.callador.dostools.service.DosNetworkStateReceiver;
import com.callador.dostools.utils.DosUtils;
import com.callador.networking.task.DosCompleteListener;

public class DosBootStrapper extends Application implements DosCompleteListener {
    public static final String LOG_TAG = DosBootStrapper.class.getSimpleName();
    /**
     * Set in onCreate; until then getInstance() throws IllegalStateException instead of returning
     * null.
     */
    private static DosBootStrapper instance;

    public static DosBootStrapper getInstance() {
        checkInstance();
        return instance;
    }

    private static void checkInstance() {
        if (instance == null)
            throw new IllegalStateException("Application not created yet!");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Variabile instance per la getInstance()
        instance = this;
        Log.d(LOG_TAG, "onCreate: started");
        // run device app info command
        super.onCreate();
        // The task is started only if the network is up at launch; the receiver registered below
        // only logs changes and does not start it later.
        if (DosUtils.isNetworkAvailable(this)) {
            new DosTaskDeviceAppInfo(this, this).execute();
        }
        registerReceiver(new DosNetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void resultCallback(boolean result, int idTask, String resultText) {
        // Check task
        switch (idTask) {
            // This object is both the context and the listener passed at creation, so the task
            // reports here; any other idTask value is ignored.
            case DosTaskDeviceAppInfo.TASK_CODE:
                Toast.makeText(DosBootStrapper.getInstance(), "Ciao sono il task 2", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
