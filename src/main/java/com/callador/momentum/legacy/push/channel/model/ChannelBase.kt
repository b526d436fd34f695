/*
 * Stores one generated notification channel id for each channel type string in a private
 * preferences file, so a type keeps the same id across calls until it is deleted. Subclasses pass
 * their fixed type key into getChannelId. That method reads the stored id and, when it is missing
 * or empty, creates a random numeric id and writes it back. deleteChannelId removes the key, so
 * the next getChannelId call produces a fresh id.
 */
package com.callador.momentum.legacy.push.channel.model

import android.content.Context
import android.content.SharedPreferences
import java.util.Random

abstract class ChannelBase: ChannelInterface {
    companion object {
        private const val SHARED_PREFERENCES_NAME = "ChannelPreferences"
    }

    /**
     * Return channel id. If channel has not been created yet then will generate one.
     */
    protected fun getChannelId(context: Context, channelType: String): String {
        val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        var channelId = sharedPreferences.getString(channelType, null)
        // An empty stored string counts the same as a missing one, so it is also replaced with a
        // new id.
        if (channelId.isNullOrEmpty()) {
            val generatedChannelId = randomId()
            channelId = generatedChannelId
            // The new id is returned at once while apply queues the disk write; the in-memory
            // preferences already hold it, so the next read sees the same value.
            saveNewChannelId(context, channelType, generatedChannelId)
        }
        return channelId
    }

    /**
     * Save new channel id to shared preferences channel name key
     */
    private fun saveNewChannelId(context: Context, channelType: String, channelId: String) {
        val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(channelType, channelId)
        editor.apply()
    }

    /**
     * Delete string from shared preferences
     */
    protected fun deleteChannelId(context: Context, channelType: String) {
        val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.remove(channelType)
        editor.apply()
    }

    /**
     * Random channel id generator
     */
    private fun randomId(): String {
        val random = Random()
        // nextInt(MAX_VALUE) yields 0 to MAX_VALUE - 1, so adding 1 gives 1 to Integer.MAX_VALUE
        // without overflow; for example, a draw of 0 becomes the id "1".
        val id = random.nextInt(Integer.MAX_VALUE) + 1
        return "$id"
    }
}
