/*
 * Active-filter store for attendees, with a separate preferences file for each intervention id.
 */
package ch.callador.lib_storage.filters.repository

import android.content.Context

class StorageAttendeesActiveFiltersRepository (context: Context, interventionId: Int) : StorageActiveFiltersRepository(context) {
    override val sharedPreferencesName: String = "attendees_filters_preferences_v2_$interventionId"
}
