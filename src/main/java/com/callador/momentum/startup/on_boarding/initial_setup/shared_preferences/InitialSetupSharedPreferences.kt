/*
 * Keeps one boolean flag in a private preferences file recording whether initial setup has
 * finished. It reads false until setCompleted has run once, and nothing shown here sets it back to
 * false.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences

import android.content.Context

object InitialSetupSharedPreferences {
    private const val PREFS_NAME = "initial_setup_preferences"
    private const val KEY_COMPLETED = "completed"

    fun isCompleted(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_COMPLETED, false)
    }

    fun setCompleted(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // apply() updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putBoolean(KEY_COMPLETED, true).apply()
    }
}
