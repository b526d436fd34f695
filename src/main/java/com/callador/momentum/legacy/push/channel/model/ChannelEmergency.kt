/*
 * Describes the high-importance emergency notification channel, whose id is kept under the
 * "channel_emergency" key through ChannelBase. It asks for a red light, full content on the lock
 * screen, a badge, and permission to bypass Do Not Disturb.
 */
package com.callador.momentum.legacy.push.channel.model

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.callador.momentum.R

class ChannelEmergency: ChannelBase() {
    companion object {
        private val CHANNEL_NAME_RESOURCE = R.string.channel_name_emergency
        private const val CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_HIGH
    }

    override fun getChannelId(context: Context) = super.getChannelId(context, "channel_emergency")

    /**
     * Removing this key makes the next getChannelId call generate a new id instead of reusing the
     * old one.
     */
    override fun deleteChannelId(context: Context) = super.deleteChannelId(context, "channel_emergency")

    override fun getChannelImportance(): Int = CHANNEL_IMPORTANCE

    override fun getChannelName(context: Context): String = context.getString(CHANNEL_NAME_RESOURCE)

    override fun getLightColor(): Int = Color.RED

    override fun lockscreenVisibility(): Int = NotificationCompat.VISIBILITY_PUBLIC

    override fun shouldShowBadge(): Boolean = true

    override fun canBypassDnd(): Boolean = true

}
