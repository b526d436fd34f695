/*
 * Keeps InterventionDetail objects in a private SharedPreferences file, one entry per detail,
 * keyed by its id as decimal text and holding its Gson JSON. Writes use an editor with apply(), so
 * they show in memory at once and reach disk later, and reads parse the stored JSON back into
 * objects.
 */
package ch.callador.lib_storage.intervention.details.repository

import android.content.Context
import android.content.SharedPreferences
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.repository.InterventionDetailStorageRepository
import ch.callador.lib_storage.intervention.details.converter.toInterventionDetail
import ch.callador.lib_storage.intervention.details.converter.toJsonString

class StorageInterventionsDetailsRepository(
    context: Context
) : InterventionDetailStorageRepository {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "interventions_details_preferences"
    }

    private var preferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Storing under an id that already exists overwrites the earlier entry, so this both inserts
     * and replaces.
     */
    override fun update(interventionDetail: InterventionDetail) {
        with(preferences.edit()) {
            putString(
                interventionDetail.id.toString(),
                interventionDetail.toJsonString()
            )
            apply()
        }
    }

    override fun remove(interventionDetailId: Int) {
        if (contains(interventionDetailId)) {
            with(preferences.edit()) {
                remove(interventionDetailId.toString())
                apply()
            }
        }
    }

    override fun getInterventionDetail(interventionDetailId: Int): InterventionDetail? {
        // A missing key yields the "" default, so absent and empty entries both return null, and
        // the string is read a second time to parse it.
        val isEmptyDetail =
            preferences.getString(interventionDetailId.toString(), "")?.isEmpty() ?: true

        return if (isEmptyDetail) {
            null
        } else {
            preferences
                .getString(interventionDetailId.toString(), "")!!
                .toInterventionDetail()
        }
    }

    override fun getAll(): List<InterventionDetail> {
        val interventionsDetails = mutableListOf<InterventionDetail>()
        preferences.all.values.forEach {
            // Every stored value is cast to String and parsed, and the list order follows the
            // preferences map rather than insertion order.
            interventionsDetails.add((it as String).toInterventionDetail())
        }
        return interventionsDetails
    }

    private fun contains(id: Int): Boolean =
        preferences.contains(id.toString())
}
