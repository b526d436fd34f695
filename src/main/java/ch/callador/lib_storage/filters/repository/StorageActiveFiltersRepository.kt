/*
 * Keeps active filters as entries of one private SharedPreferences file named by the subclass.
 * Each entry's key joins the type id and filter id, and its value is a FilterStorage JSON string;
 * getAll parses every value back into an ActiveFilter.
 */
package ch.callador.lib_storage.filters.repository

import android.content.Context
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.lib_storage.filters.converter.toFilterStorage
import ch.callador.lib_storage.filters.converter.toJsonString
import ch.callador.lib_storage.filters.model.FilterStorage

abstract class StorageActiveFiltersRepository(private val context: Context) : ActiveFiltersRepository {
    override fun add(filterTypeId: String, filterId: String) {
        // An already stored pair is left alone, so adding it twice keeps one entry.
        if (!contains(getSharedPreferenceId(filterTypeId, filterId))) {
            val editor = sharedPreferences.edit()
            editor.putString(
                getSharedPreferenceId(filterTypeId, filterId),
                FilterStorage(filterTypeId, filterId).toJsonString()
            )
            editor.apply()
        }
    }

    override fun remove(filterTypeId: String, filterId: String) {
        if (contains(getSharedPreferenceId(filterTypeId, filterId))) {
            val editor = sharedPreferences.edit()
            editor.remove(getSharedPreferenceId(filterTypeId, filterId))
            editor.apply()
        }
    }

    /**
     * Assumes every value in the file is a JSON string written by add.
     */
    override fun getAll(): List<ActiveFilter> =
        sharedPreferences.all.values.map {
            (it as String).toFilterStorage()
        }.map {
            ActiveFilter(it.filterTypeId, it.filterId)
        }

    override fun hasActiveFilters(): Boolean {
        return getAll().isNotEmpty()
    }

    /**
     * Plain concatenation: type "status" and id "3" give the key "status3".
     */
    private fun getSharedPreferenceId(filterTypeId: String, filterId: String) =
        "$filterTypeId$filterId"

    private fun contains(id: String): Boolean {
        return sharedPreferences.contains(id)
    }

    abstract val sharedPreferencesName: String

    /**
     * Looked up on each access, not at construction, so the subclass's name is initialized before
     * it is read.
     */
    private val sharedPreferences get() = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
}
