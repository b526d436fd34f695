/*
 * Each public function builds a fresh channel model and passes it, with the caller's sound, to one
 * private routine. That routine does nothing below API 26 and replaces a channel whose stored
 * sound differs. It then creates the channel with the model's id, name, importance, light, lock
 * screen, badge and Do Not Disturb settings.
 */
package com.callador.momentum.legacy.push.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.callador.momentum.legacy.push.channel.model.ChannelEmergency
import com.callador.momentum.legacy.push.channel.model.ChannelGeneral
import com.callador.momentum.legacy.push.channel.model.ChannelInterface
import com.callador.momentum.legacy.push.channel.model.ChannelNews

/**
 * Creates the notification channels of the push notifications (API 26 and later) from the
 * Channel* models, with the sound of the notification.
 */
object PushChannelManager {

    /**
     * JvmStatic lets Java callers use PushChannelManager.createEmergencyNotificationChannel
     * without going through INSTANCE.
     */
    @JvmStatic
    fun createEmergencyNotificationChannel(context: Context, notificationManager: NotificationManager, sound: Uri?) =
        createNotificationChannel(context, notificationManager, ChannelEmergency(), sound)

    @JvmStatic
    fun createNewsNotificationChannel(context: Context, notificationManager: NotificationManager, sound: Uri?) =
        createNotificationChannel(context, notificationManager, ChannelNews(), sound)

    @JvmStatic
    fun createGeneralNotificationChannel(context: Context, notificationManager: NotificationManager, sound: Uri?) =
        createNotificationChannel(context, notificationManager, ChannelGeneral(), sound)

    private fun createNotificationChannel(context: Context, notificationManager: NotificationManager,
                                          channel: ChannelInterface, sound: Uri?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // A channel keeps the sound it was created with, so another sound needs a channel under a
        // new id.
        val existing = notificationManager.getNotificationChannel(channel.getChannelId(context))
        // Sounds are compared with equals, and null counts as a value: a call with a null sound
        // against an existing channel that has a sound counts as different, so that channel is
        // deleted.
        if (existing != null && existing.sound != sound) {
            notificationManager.deleteNotificationChannel(existing.id)
            // The id is read again below, after this call, so the new channel takes whatever id
            // the model returns at that point.
            channel.deleteChannelId(context)
        }

        val notificationChannel = NotificationChannel(
            channel.getChannelId(context),
            channel.getChannelName(context),
            channel.getChannelImportance()
        ).apply {
            setSound(sound, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            enableLights(true)
            lightColor = channel.getLightColor()
            lockscreenVisibility = channel.lockscreenVisibility()
            setShowBadge(channel.shouldShowBadge())
            setBypassDnd(channel.canBypassDnd())
        }
        // When the sound matched, a channel with this id already exists, and the system leaves its
        // sound, lights and other behaviour settings as they were.
        notificationManager.createNotificationChannel(notificationChannel)
    }
}
