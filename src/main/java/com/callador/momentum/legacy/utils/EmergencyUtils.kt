/*
 * Records, for each emergency id, whether the user accepted or refused it, using two boolean keys
 * such as "accepted_7" and "refused_7" in one private preferences file. Each save sets its own key
 * to true and the other to false, so after either call at most one of them is true.
 * isEmergencyAcceptedOrRefused reports whether any save has happened for that id.
 */
package com.callador.momentum.legacy.utils

import android.content.Context

object EmergencyUtils {
    private const val SHARED_PREFERENCES_NAME = "emergencyStatusSharedPreferences"

    /**
     * Marks the emergency as accepted (and no longer refused)
     */
    fun saveEmergencyAsAccepted(context: Context, id: Int) {
        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // Both keys are written in the same editor before apply, so they change together and a
        // later refusal overrides an earlier acceptance.
        preferences.edit()
                .also { it.putBoolean("accepted_$id", true) }
                .also { it.putBoolean("refused_$id", false) }
                .apply()
    }

    /**
     * Marks the emergency as refused (and no longer accepted)
     */
    fun saveEmergencyAsRefused(context: Context, id: Int) {
        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.edit()
                .also { it.putBoolean("refused_$id", true) }
                .also { it.putBoolean("accepted_$id", false) }
                .apply()
    }

    /**
     * Returns true after either save for this id, for example after
     * saveEmergencyAsRefused(context, 7), and false for an id never saved.
     */
    fun isEmergencyAcceptedOrRefused(context: Context, id: Int): Boolean {
        return isEmergencyAccepted(context, id) || isEmergencyRefused(context, id)
    }

    /**
     * An id that was never saved reads as false through the default value, so an unknown emergency
     * counts as neither accepted nor refused.
     */
    private fun isEmergencyAccepted(context: Context, id: Int): Boolean =
            context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                    .getBoolean("accepted_$id", false)

    private fun isEmergencyRefused(context: Context, id: Int): Boolean =
            context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                    .getBoolean("refused_$id", false)

}
