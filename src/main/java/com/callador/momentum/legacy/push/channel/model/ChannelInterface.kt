/*
 * Declares what each notification channel must supply: a name and a persistent id read through a
 * Context, its display settings, and a way to discard its stored id.
 */
package com.callador.momentum.legacy.push.channel.model

import android.content.Context

interface ChannelInterface {
    fun getChannelName(context: Context): String
    fun getChannelId(context: Context): String
    fun getChannelImportance(): Int
    fun getLightColor(): Int
    fun lockscreenVisibility(): Int
    fun shouldShowBadge(): Boolean
    fun canBypassDnd(): Boolean
    fun deleteChannelId(context: Context)
}
