package com.callador.momentum.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.ApiResultIntervention;
import com.callador.momentum.legacy.networking.PTaskIntervention;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.networking.task.DosCompleteListener;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.List;

/**
 * While an emergency is accepted, asks the CMS for its updates at a fixed period. An update
 * replaces the current intervention in Globals; an unsuccessful answer means the emergency was
 * closed. The bound client hears of both through CallBack.
 */
public class TicTacService extends Service implements DosCompleteListener {

    private static final String TAG = TicTacService.class.getSimpleName();

    private static final String INTERVENTION_ID = "interventionId";

    private final IBinder binder = new MyBinder();
    /**
     * The tic and its rescheduling run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tic = this::requestUpdate;

    /**
     * requestsInFlight counts sent requests not yet answered; staleRequests is how many of those
     * answers are still to be ignored.
     */
    private int interventionId;
    private CallBack callBack;
    private int requestsInFlight;
    private int staleRequests;

    public interface CallBack {
        void onInterventionUpdated();

        void onInterventionClosed(String serverMessage);
    }

    public class MyBinder extends Binder {
        public TicTacService getService() {
            return TicTacService.this;
        }
    }

    /**
     * Starts the polling for the given intervention and returns the intent of the service, to bind
     * with.
     */
    public static Intent start(Context context, int interventionId) {
        Intent intent = getServiceIntent(context);
        intent.putExtra(INTERVENTION_ID, interventionId);
        context.startService(intent);
        return intent;
    }

    public static void stop(Context context) {
        context.stopService(getServiceIntent(context));
    }

    /**
     * The service is the one declared for the flavor's TTS action.
     */
    private static Intent getServiceIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(context.getString(R.string.TTS_ACTION_NAME));
        return PolUtils.createExplicitFromImplicitIntent(context, intent);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra gives intervention 0.
        interventionId = intent.getIntExtra(INTERVENTION_ID, 0);
        // A new start drops the pending tic and marks the answers already in flight as stale, so
        // an answer for the previous intervention cannot replace the current one. For example,
        // with two in flight, the next two answers are ignored.
        handler.removeCallbacks(tic);
        staleRequests = requestsInFlight;
        scheduleUpdate();
        // A killed service is restarted with this same intent, so polling resumes for the same
        // intervention.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tic);
        // Answers still in flight after destruction are dropped, so they neither touch Globals nor
        // schedule a tic.
        staleRequests = requestsInFlight;
        super.onDestroy();
    }

    private void scheduleUpdate() {
        // The first request goes out one period after the start, not at once; postDelayed reads
        // the resource value as milliseconds.
        handler.postDelayed(tic, getResources().getInteger(R.integer.refresh_polling_time));
    }

    private void requestUpdate() {
        String url = PolUtils.getInterventionUpdateUrl(this, PolUtils.getLoginData(this),
                BootStrap.Companion.getInstance().getLocationService().getLocation(), interventionId);
        requestsInFlight++;
        new PTaskIntervention(this, this, PTaskIntervention.TASK_CODE).execute(url);
    }

    @Override
    public void resultCallback(boolean success, int code, String jsonResponse) {
        // The counter is lowered before the stale check, so it stays equal to the number of
        // unanswered requests.
        requestsInFlight--;
        if (staleRequests > 0) {
            staleRequests--;
            return;
        }
        ApiResultIntervention result = null;
        if (success) {
            try {
                result = new GsonBuilder().create().fromJson(jsonResponse, ApiResultIntervention.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        // A failed request or an unreadable answer is retried at the next tic.
        if (result != null && result.isSuccess()) {
            Globals.getInstance().setArCurrentIntervention(jsonResponse);
            if (callBack != null) {
                callBack.onInterventionUpdated();
            }
        } else if (result != null && callBack != null) {
            // Closed: the polling ends here; the client stops the service.
            List<String> messages = result.getData().getUserMessages();
            // An empty message list is reported as "".
            callBack.onInterventionClosed(messages.isEmpty() ? "" : messages.get(0));
            return;
        }
        scheduleUpdate();
    }
}
