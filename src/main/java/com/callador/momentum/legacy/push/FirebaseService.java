/*
 * Handles Firebase Cloud Messaging callbacks. It keeps the current registration token in private
 * SharedPreferences and reports token changes to the push backend. onNewToken compares a new token
 * with the stored one, saves it, then sends both through a PTaskPush request whose URL comes from
 * PolUtils.getPushUrl. onMessageReceived reads the message extras by the KEY_ constants and strips
 * any extension from the sound name. It then hands everything to PushManager.sendNotification.
 * Afterwards it enqueues a one-time WorkManager request with the notification id, the trimmed app
 * UUID and the UTC receiving time.
 */
package com.callador.momentum.legacy.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.legacy.networking.PTaskPush;
import com.callador.momentum.legacy.push.worker.PushNotificationFeedbackWorker;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.networking.task.DosCompleteListener;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class FirebaseService extends FirebaseMessagingService {

    /**
     * PushManager sends a local broadcast whose action is exactly this string after each emergency
     * push, so receivers must register for this value as it stands. The field is public and not
     * final, so reassigning it changes the action PushManager sends.
     */
    public static String EMERGENCY_PUSH_ACTION_SUFFIX = ".emergency.push.incoming";
    /**
     * Private preferences file holding the last registration token under
     * SHARED_PREFERENCES_TOKEN_KEY. getSavedPushTokenToken falls back to an empty string when
     * nothing is stored.
     */
    public static final String SHARED_PREFERENCES_NAME = "firebase_shared_preferences";
    public static final String SHARED_PREFERENCES_TOKEN_KEY = "token";
    public static final String TAG = FirebaseService.class.getSimpleName();

    /**
     * These keys are read from the message data bundle in onMessageReceived. KEY_NOTIFICATION_CODE
     * is also the extra name PushManager puts on the launch intent.
     */
    public static final String KEY_NOTIFICATION_ID = "notificationId";
    public static final String KEY_NOTIFICATION_MESSAGE = "message";
    public static final String KEY_NOTIFICATION_CODE = "code";
    public static final String KEY_NOTIFICATION_SOUND = "sound";
    public static final String KEY_NOTIFICATION_CRITICAL = "critical";
    public static final String KEY_NOTIFICATION_TOPIC_ID = "topicId";

    /**
     * Acts only when the token differs from the stored one, so a repeated delivery of the same
     * token triggers no request. When nothing is stored yet, any new token is saved and sent with
     * an empty previous token.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        String previousToken = getSavedPushTokenToken(this);
        if (!previousToken.equals(s)) {
            // The token is saved before the backend call, so storage is updated even if the
            // request fails. The old value survives only as the previousToken argument.
            savePushToken(this, s);
            sendPushTokenToBackend(this, s, previousToken);
        }
    }

    /**
     * apply() writes to disk asynchronously, but the in-memory preferences change at once, so a
     * following getSavedPushTokenToken already returns the new token.
     */
    private static void savePushToken(Context ctx, String token) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SHARED_PREFERENCES_TOKEN_KEY, token);
        editor.apply();
    }

    public static String getSavedPushTokenToken(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(SHARED_PREFERENCES_TOKEN_KEY, "");
    }


    /*
     * Sends token id to PUSH backend manager/server
     */
    public static void sendPushTokenToBackend(Context ctx, String token) {
        // Overload used when there is no previous token. It passes an empty previousToken on to
        // PolUtils.getPushUrl.
        sendPushTokenToBackend(ctx, token, "");
    }

    public static void sendPushTokenToBackend(Context ctx, String token, String previousToken) {
        // Empty tokens are dropped before any request is built.
        if (token.isEmpty()) {
            return;
        }

        // The result is only logged. Nothing here stores or reacts to a failed registration.
        DosCompleteListener dosCompleteListener = new DosCompleteListener() {
            @Override
            public void resultCallback(boolean success, int headerInt, String jsonResponse) {
                Log.i(TAG, "success: " + success);
            }
        };
        // The URL carries both tokens and is the only execute argument, which PTaskPush reads as
        // params[0].
        String pushUrl = PolUtils.getPushUrl(ctx, token, previousToken);
        PTaskPush pTaskPush = new PTaskPush(ctx, dosCompleteListener, PTaskPush.TASK_CODE);
        pTaskPush.execute(pushUrl);
    }

    /*
     * Parses received push notification from FCM and creates an android notification
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.i(TAG, "Received: " + message.toString());

        // The data payload arrives as intent extras. A message without extras produces neither a
        // notification nor a feedback job.
        Bundle notificationInfo = message.toIntent().getExtras();
        if (notificationInfo == null) {
            return;
        }

        String notificationId = notificationInfo.getString(KEY_NOTIFICATION_ID, "");
        // topicId defaults to null rather than a string, because PushManager tests for null.
        // Without a topic it skips the topic extra and opens MainActivity.
        String topicId = notificationInfo.getString(KEY_NOTIFICATION_TOPIC_ID, null);
        String messageText = notificationInfo.getString(KEY_NOTIFICATION_MESSAGE, "");
        String code = notificationInfo.getString(KEY_NOTIFICATION_CODE, "");
        String sound = notificationInfo.getString(KEY_NOTIFICATION_SOUND, "");
        // Boolean.parseBoolean yields true only for "true" in any letter case. A missing or
        // different value gives a normal notification.
        boolean critical = Boolean.parseBoolean(notificationInfo.getString(KEY_NOTIFICATION_CRITICAL, "false"));

        // strip the file extension, if any
        if (!sound.isEmpty() && !sound.equals("default") && sound.lastIndexOf('.') >= 0)
            sound = sound.substring(0, sound.lastIndexOf('.'));

        // By this point a sound such as "siren.mp3" has become "siren", and "a.b.mp3" becomes
        // "a.b" because the last dot is used. That matches the raw resource names PushManager
        // looks up. "default" and names without a dot are unchanged.
        Log.i(TAG, "id: " + notificationId);
        Log.i(TAG, "message: " + messageText);
        Log.i(TAG, "code: " + code);
        Log.i(TAG, "sound: " + sound);
        Log.i(TAG, "critical: " + critical);

        // The notification is posted first, so the feedback job is enqueued only after
        // sendNotification returns without throwing.
        PushManager.sendNotification(this, messageText, code, sound, critical, topicId); /* Create a simple android PUSH notification */
        // The UUID is trimmed so surrounding whitespace does not reach the feedback worker's
        // input.
        String uuid = DosUtils.getAppUUID(this).trim();
        schedulePushNotificationFeedbackJob(notificationId, uuid, getReceivingTime());
    }

    /**
     * Each received message gets its own request. WorkManager persists it and runs it later,
     * independently of this service's lifetime.
     */
    private void schedulePushNotificationFeedbackJob(String notificationId, String uuid, String receivingTime) {
        OneTimeWorkRequest pushNotificationFeedbackWorker = PushNotificationFeedbackWorker.Companion.createOneTimeWorkRequest(notificationId, uuid, receivingTime);

        WorkManager.getInstance(this)
                .beginWith(pushNotificationFeedbackWorker)
                .enqueue();
    }

    /**
     * Formats the current instant as yyyy-MM-dd'T'HH:mm:ss.SSS and appends a literal Z, since the
     * pattern prints no zone. The Z is correct only because the formatter is set to UTC.
     */
    private String getReceivingTime() {
        long time = System.currentTimeMillis();
        // SimpleDateFormat is not thread-safe, so a new instance per call avoids sharing one
        // between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        return sdf.format(new Date(time))+"Z";
    }
}
