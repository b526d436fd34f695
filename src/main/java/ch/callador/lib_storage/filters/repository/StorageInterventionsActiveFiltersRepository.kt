/*
 * Active-filter store for interventions, kept in one fixed preferences file.
 */
package ch.callador.lib_storage.filters.repository

import android.content.Context

class StorageInterventionsActiveFiltersRepository (context: Context) : StorageActiveFiltersRepository(context) {
    override val sharedPreferencesName: String = "interventions_filters_preferences"
}
