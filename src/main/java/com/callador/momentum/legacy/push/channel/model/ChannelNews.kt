/*
 * Describes the news notification channel, whose id is kept under the "channel_news" key through
 * ChannelBase. It uses default importance, a green light, content hidden on the lock screen, no
 * badge and no Do Not Disturb bypass, the same settings as ChannelGeneral.
 */
package com.callador.momentum.legacy.push.channel.model

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.callador.momentum.R

class ChannelNews: ChannelBase() {
    companion object {
        private val CHANNEL_NAME_RESOURCE = R.string.channel_name_news
        private const val CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT
    }

    override fun getChannelId(context: Context) = super.getChannelId(context, "channel_news")

    override fun deleteChannelId(context: Context) = super.deleteChannelId(context, "channel_news")

    override fun getChannelImportance(): Int = CHANNEL_IMPORTANCE

    override fun getChannelName(context: Context): String = context.getString(CHANNEL_NAME_RESOURCE)

    override fun getLightColor(): Int = Color.GREEN

    override fun lockscreenVisibility(): Int = NotificationCompat.VISIBILITY_SECRET

    override fun shouldShowBadge(): Boolean = false

    override fun canBypassDnd(): Boolean = false

}
