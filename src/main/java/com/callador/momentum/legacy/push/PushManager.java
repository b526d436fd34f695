/*
 * Turns a parsed push message into a system notification. sendNotification first resolves the
 * sound URI: a locally chosen tone, else the named raw resource, else the default notification
 * sound. It then builds the tap intent, picks lights, notification id and channel by code, and
 * posts the result. Emergency codes also fire a local broadcast. For critical messages it tries to
 * lift Do Not Disturb. Under certain conditions it also plays the tone itself on the alarm stream,
 * raising alarm volume and restoring it afterwards. Tone and volume settings come from
 * SettingsNotificationsTonesRepository through the BootStrap service locator.
 */
package com.callador.momentum.legacy.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.callador.core.settings.notification_tones.repository.SettingsNotificationsTonesRepository;

import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.generic.enums.ArgumentsKeys;
import com.callador.momentum.intervention.detail.InterventionDetailActivity;
import com.callador.momentum.legacy.activity.main.MainActivity;
import com.callador.momentum.legacy.push.channel.PushChannelManager;
import com.callador.momentum.legacy.push.channel.model.ChannelEmergency;
import com.callador.momentum.legacy.push.channel.model.ChannelGeneral;
import com.callador.momentum.legacy.push.channel.model.ChannelNews;

import java.io.IOException;

/**
 * Stateless helper with only static methods. Being package-private, it is reached from this
 * package, such as from FirebaseService.
 */
class PushManager {
    private static final String TAG = PushManager.class.getSimpleName();

    /**
     * The sound URI is resolved first because both the builder and the channel helpers receive it.
     * The channel id set in each code branch replaces the one given to the builder constructor.
     * Codes 1 to 3 get ids 1 to 3, news gets 4, DEFAULT 0 and anything else -1. A new message of
     * the same kind therefore replaces the previous one instead of stacking.
     */
    static void sendNotification(Context ctx, String text, String code, String sound, boolean critical, String topicId) {

        final String SUMMARY_CHANNEL_ID = "";
        int notificationId = 0;

        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the system service there is nothing to post, so the message is dropped without a
        // log entry.
        if (notificationManager == null) {
            return;
        }

        Uri uri = getUriSound(ctx, sound, code);

        Intent intent = getLaunchIntent(ctx, code, topicId);
        // Request code 0 with FLAG_UPDATE_CURRENT means notifications opening the same activity
        // share one PendingIntent. The latest message's extras replace the earlier ones.
        // FLAG_IMMUTABLE stops other apps from filling in the intent.
        PendingIntent pIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctx, SUMMARY_CHANNEL_ID);

        // These settings apply to every code: default vibration, expandable big text, dismissal on
        // tap and the resolved sound.
        mBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentTitle(ctx.getString(R.string.PUSH_TITLE))
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setSound(uri);

        // Codes are compared as strings, so "1" is a new emergency. The three emergency codes
        // differ only in light color (red for new, yellow otherwise) and notification id.
        // setLights takes color, on-milliseconds and off-milliseconds, here 500 on and 2000 off.
        if (code.equals(EnumPushCode.EMERGENCY_NEW.getCode())) {
            mBuilder.setLights(Color.RED, 500, 2000);
            notificationId = 1;

            // The channel helper receives the resolved URI before setChannelId, so the id points
            // to a channel this call has just prepared with that sound.
            PushChannelManager.createEmergencyNotificationChannel(ctx, notificationManager, uri);
            mBuilder.setChannelId(new ChannelEmergency().getChannelId(ctx));

            /* Start interventions refresh */
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX));

        } else if (code.equals(EnumPushCode.EMERGENCY_UPDATE.getCode())) {
            mBuilder.setLights(Color.YELLOW, 500, 2000);
            notificationId = 2;

            PushChannelManager.createEmergencyNotificationChannel(ctx, notificationManager, uri);
            mBuilder.setChannelId(new ChannelEmergency().getChannelId(ctx));

            /* Start interventions refresh */
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX));

        } else if (code.equals(EnumPushCode.EMERGENCY_CANCELLED.getCode())) {
            mBuilder.setLights(Color.YELLOW, 500, 2000);
            notificationId = 3;

            PushChannelManager.createEmergencyNotificationChannel(ctx, notificationManager, uri);
            mBuilder.setChannelId(new ChannelEmergency().getChannelId(ctx));

            /* Start interventions refresh */
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX));

        } else if (code.equals(EnumPushCode.NEWS.getCode())) {
            // News blinks with a longer gap, 500 ms on and 5000 ms off, and uses id 4 with its own
            // channel.
            mBuilder.setLights(Color.GREEN, 500, 5000);
            notificationId = 4;
            PushChannelManager.createNewsNotificationChannel(ctx, notificationManager, uri);
            mBuilder.setChannelId(new ChannelNews().getChannelId(ctx));
        } else if (code.equals(EnumPushCode.DEFAULT.getCode())) {
            // DEFAULT leaves notificationId at its initial 0 and sends no broadcast.
            mBuilder.setLights(Color.GREEN, 500, 5000);
            PushChannelManager.createGeneralNotificationChannel(ctx, notificationManager, uri);
            mBuilder.setChannelId(new ChannelGeneral().getChannelId(ctx));
        } else {
            // Any other code, including DOCUMENTS ("7") and a message without a code, lands here
            // with id -1 on the general channel. Such messages replace one another.
            mBuilder.setLights(Color.GREEN, 500, 5000);
            notificationId = -1;
            PushChannelManager.createGeneralNotificationChannel(ctx, notificationManager, uri);
            mBuilder.setChannelId(new ChannelGeneral().getChannelId(ctx));
        }
        // The small icon applies to every code. Android rejects posting a notification without
        // one.
        mBuilder.setSmallIcon(R.drawable.notify_default_small);

        //handle if critical notification
        if (critical) {
            // With policy access, the interruption filter is set to ALL, which ends Do Not Disturb
            // for the whole device, not just for this notification.
            flagNotificationToIgnoreDnd(notificationManager);
            //play the sound ourselves when DND access is granted and the notification stream is muted
            if (isBypassDndGranted(ctx) && isNotificationsSoundMute(ctx) && canBypassMuteGranted(ctx)) {
                // Runs only when all three checks hold: policy access granted, notification volume
                // 0 and the repository's canBypassMute true. Otherwise only the channel's own
                // sound plays.
                playSound(ctx, uri);
            }
        }

        notificationManager.notify(notificationId, mBuilder.build());
        Log.i(TAG, "Received push notification. Alert: " + text + " [NotificationID=" + notificationId + "]");
    }

    /**
     * Opens InterventionDetailActivity only for emergency codes with a topic id, and only when
     * use_old_emergency is false. Every other case starts MainActivity in a fresh task, clearing
     * existing activities.
     */
    private static Intent getLaunchIntent(Context ctx, String code, String topicId) {
        Intent intent;
        if (isInterventionCode(code) && topicId != null && !ctx.getResources().getBoolean(R.bool.use_old_emergency)) {
            intent = new Intent(ctx, InterventionDetailActivity.class);
        } else {
            intent = new Intent("android.intent.action.MAIN");
            intent.setClass(ctx, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Both targets receive the code. The topic id is added only when present and must be a
        // decimal integer, since Integer.parseInt throws NumberFormatException otherwise.
        intent.putExtra(FirebaseService.KEY_NOTIFICATION_CODE, code);
        if (topicId != null) {
            intent.putExtra(ArgumentsKeys.NOTIFICATION_TOPIC_ID.getKey(), Integer.parseInt(topicId));
        }
        return intent;
    }

    /**
     * True only for codes 1, 2 and 3. NEWS, DOCUMENTS and DEFAULT are not treated as
     * interventions.
     */
    private static boolean isInterventionCode(String code) {
        return code.equals(EnumPushCode.EMERGENCY_NEW.getCode()) ||
                code.equals(EnumPushCode.EMERGENCY_UPDATE.getCode()) ||
                code.equals(EnumPushCode.EMERGENCY_CANCELLED.getCode());
    }

    private static Uri getUriSound(Context ctx, String sound, String code) {
        Uri uri;
        String localTone = null;
        if (ctx.getResources().getBoolean(R.bool.user_can_override_notifications_tones)) {
            localTone = getLocalToneSelected(ctx, code);
        }
        sound = localTone != null ? localTone : sound; //give priority to the local selected tone

        if (sound.equals("")) {
            //correspond to default
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        } else {
            //correspond to custom
            int resourceId = ctx.getResources().getIdentifier(sound, "raw", ctx.getPackageName());
            uri = resourceId != 0 ? Uri.parse("android.resource://" + ctx.getPackageName() + "/" + resourceId) : null;
            if (uri == null) {
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
        }
        return uri;
    }

    /**
     * Maps each code to its stored tone setting. DEFAULT and unknown codes return null, which
     * keeps the message's own sound. DOCUMENTS gets a tone here even though sendNotification gives
     * it no branch of its own.
     */
    private static String getLocalToneSelected(Context context, String code) {
        SettingsNotificationsTonesRepository toneRepository = BootStrap.Companion.getInstance().getServiceLocator()
                .getSettingsNotificationsTonesRepository(context);

        if (code.equals(EnumPushCode.EMERGENCY_NEW.getCode())) {
            return toneRepository.getInterventionCreationTone();
        }else if (code.equals(EnumPushCode.EMERGENCY_UPDATE.getCode())) {
            return toneRepository.getInterventionUpdateTone();
        }else if (code.equals(EnumPushCode.EMERGENCY_CANCELLED.getCode())) {
            return toneRepository.getInterventionCancelTone();
        }else if (code.equals(EnumPushCode.NEWS.getCode())) {
            return toneRepository.getNewNewsTone();
        }else if (code.equals(EnumPushCode.DOCUMENTS.getCode())) {
            return toneRepository.getNewDocumentTone();
        }
        return null;
    }

    private static void flagNotificationToIgnoreDnd(NotificationManager notificationManager) {
        // The version check guards isNotificationPolicyAccessGranted and setInterruptionFilter,
        // which exist from Android 6.0 (API 23). Without policy access the filter is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && notificationManager.isNotificationPolicyAccessGranted()) {
            notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        }
    }

    /**
     * Plays the tone on the alarm stream so it is heard while notifications are muted. The restore
     * is scheduled before the volume changes, because scheduleResetAlarmSoundVolume captures the
     * current alarm volume as the value to restore.
     */
    private static void playSound(Context ctx, Uri uri) {
        Ringtone ringtone = RingtoneManager.getRingtone(ctx, uri);
        ringtone.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
        );
        scheduleResetAlarmSoundVolume(ctx, AudioManager.STREAM_ALARM, uri);
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        // The target level is the user's DND volume from the repository.
        // FLAG_REMOVE_SOUND_AND_VIBRATE suppresses the feedback sound or vibration of the volume
        // change itself.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, getDndVolumeSetting(ctx), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        ringtone.play();
    }

    /**
     * Restores streamId to its current level once the tone should be over. The delay is the tone
     * length plus 1000 ms, so a 3000 ms tone is restored after 4000 ms. An unknown length of 0
     * gives 1000 ms. The Handler on the main looper runs the restore on the main thread.
     */
    private static void scheduleResetAlarmSoundVolume(Context ctx, final int streamId, Uri uri) {
        final AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        int rduration = getRingtoneDuration(ctx, uri);
        int oldVolume = am.getStreamVolume(streamId);
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> am.setStreamVolume(streamId, oldVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE),
                rduration + 1000
        );
    }

    private static Boolean isBypassDndGranted(Context ctx) {
        // Checks the same policy access that flagNotificationToIgnoreDnd checks. It is the first
        // of the three conditions for manual playback.
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager.isNotificationPolicyAccessGranted();
    }

    private static Boolean isNotificationsSoundMute(Context ctx) {
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        // Muted means a notification stream volume of exactly 0. Any higher level leaves the sound
        // to the channel.
        return audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) == 0;
    }

    private static Boolean canBypassMuteGranted(Context context) {
        SettingsNotificationsTonesRepository toneRepository = BootStrap.Companion.getInstance().getServiceLocator()
                .getSettingsNotificationsTonesRepository(context);

        // User preference from the tone repository. Manual alarm-stream playback requires it in
        // addition to DND access and a muted notification stream.
        return toneRepository.canBypassMute();
    }

    /**
     * Prepares a MediaPlayer synchronously only to read the duration in milliseconds. An
     * IOException leaves the result at 0. getDuration itself returns -1 when no duration is
     * available, giving a 999 ms restore delay. release in finally frees the player on both paths.
     */
    private static int getRingtoneDuration(Context ctx, Uri uri) {
        final MediaPlayer mp = new MediaPlayer();
        int toReturn = 0;
        try {
            mp.setDataSource(ctx, uri);
            mp.prepare();
            toReturn = mp.getDuration();
        } catch (IOException e) {
            // duration unknown, fall back to 0
        } finally {
            mp.release();
        }
        return toReturn;
    }

    private static int getDndVolumeSetting(Context context) {
        SettingsNotificationsTonesRepository toneRepository = BootStrap.Companion.getInstance().getServiceLocator()
                .getSettingsNotificationsTonesRepository(context);

        // This value is passed unchanged to setStreamVolume for the alarm stream in playSound.
        return toneRepository.getDndVolume();
    }
}
