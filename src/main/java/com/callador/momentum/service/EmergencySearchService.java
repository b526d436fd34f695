/*
 * Runs an emergency search when a bound client asks for one, and keeps the last answer and its
 * emergency count for clients to read. A client registers a listener through the binder and calls
 * performSearch. The search builds the interventions URL from the login data and the current
 * location, then starts a network task that reports back to this service. resultCallback stores
 * the response, parses the count from it and calls handleEmergencySearchUpdate on each registered
 * listener. Listeners are told apart by their code, and the list is locked on itself. The stored
 * response and count are plain fields.
 */
package com.callador.momentum.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.callador.momentum.BootStrap;
import com.callador.momentum.legacy.model.ApiResultInterventions;
import com.callador.momentum.legacy.networking.PTaskInterventions;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.networking.task.DosCompleteListener;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Searches the emergencies around the user for the legacy emergency flow. Clients bind through
 * EmergencySearchApi, ask for a search, and are told by their EmergencySearchListener when the
 * result (the CMS answer as JSON, with its emergency count) is there.
 */
public class EmergencySearchService extends Service implements DosCompleteListener {

    private static final String TAG = EmergencySearchService.class.getSimpleName();

    /**
     * Every access synchronizes on this list: adding, removing, and the copy taken before
     * notifying.
     */
    private final List<EmergencySearchListener> listeners = new ArrayList<>();

    /**
     * The last answer of the CMS; null when the request failed.
     */
    private String emergencySearchResponse;
    /**
     * Reset to 0 on every result and set again only when the answer parses and reports success, so
     * a failed or unreadable answer reads as 0 emergencies.
     */
    private int emergencySearchCount = 0;

    private final EmergencySearchApi.Stub api = new EmergencySearchApi.Stub() {
        @Override
        public void addListener(EmergencySearchListener listener) throws RemoteException {
            synchronized (listeners) {
                // A listener is kept once per code, so binding again does not double the calls.
                removeListener(listener);
                listeners.add(listener);
            }
        }

        @Override
        public void removeListener(EmergencySearchListener listener) throws RemoteException {
            synchronized (listeners) {
                // Matches by getCode rather than by identity, so every entry with this code is
                // dropped, duplicates included.
                int code = listener.getCode();
                Iterator<EmergencySearchListener> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getCode() == code) {
                        iterator.remove();
                    }
                }
            }
        }

        @Override
        public void performSearch() {
            search();
        }

        @Override
        public int getEmergencySearchCount() {
            return emergencySearchCount;
        }

        @Override
        public String getEmergencySearchResponse() {
            return emergencySearchResponse;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return api;
    }

    private void search() {
        String url = PolUtils.getInterventionsUrl(this, PolUtils.getLoginData(this),
                BootStrap.Companion.getInstance().getLocationService().getLocation());
        // Each call starts a new task, and each result overwrites the stored response and count,
        // so the last result to arrive wins.
        new PTaskInterventions(this, this, PTaskInterventions.TASK_CODE).execute(url);
    }

    @Override
    public void resultCallback(boolean success, int code, String jsonResponse) {
        // A failed request stores null, so clients can tell it from a successful answer with zero
        // emergencies.
        emergencySearchResponse = success ? jsonResponse : null;
        emergencySearchCount = 0;
        if (success) {
            try {
                ApiResultInterventions result = new GsonBuilder().create().fromJson(jsonResponse, ApiResultInterventions.class);
                // A null result or an answer flagged unsuccessful keeps the count at 0, while the
                // raw response stays stored.
                if (result != null && result.isSuccess()) {
                    emergencySearchCount = result.getData().getCount();
                }
            } catch (JsonSyntaxException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        List<EmergencySearchListener> toNotify;
        synchronized (listeners) {
            // Notifies a snapshot taken under the lock, so listeners run without holding it. A
            // listener that adds or removes itself during the callback then does not change the
            // list being walked.
            toNotify = new ArrayList<>(listeners);
        }
        for (EmergencySearchListener listener : toNotify) {
            // A failing client is logged and skipped, and the remaining listeners are still
            // notified.
            try {
                listener.handleEmergencySearchUpdate();
            } catch (RemoteException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }
}
