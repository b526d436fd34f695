/*
 * Logs every connectivity change broadcast, together with the current result of
 * DosUtils.isNetworkAvailable. It takes no other action.
 */
package com.callador.dostools.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.callador.dostools.utils.DosUtils;

public class DosNetworkStateReceiver extends BroadcastReceiver {
    private static final String TAG = DosNetworkStateReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w(TAG, "Network Type Changed");
        Log.w(TAG, "isNetworkAvailable: " + DosUtils.isNetworkAvailable(context));
    }
}
