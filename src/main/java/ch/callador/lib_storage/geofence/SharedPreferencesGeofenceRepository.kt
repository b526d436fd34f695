/*
 * Stores at most one GeofenceArea per GeofenceTypeEnum in a private SharedPreferences file, keyed
 * by the enum constant's name with the area's JSON string as value. set writes only for a type not
 * yet stored, delete removes it, and get and getTypes read it back.
 */
package ch.callador.lib_storage.geofence

import android.content.Context
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.core.geofence.model.GeofenceArea
import ch.callador.core.geofence.repository.GeofenceRepository
import ch.callador.lib_storage.geofence.converter.toGeofenceArea
import ch.callador.lib_storage.geofence.converter.toJsonString

class SharedPreferencesGeofenceRepository(private val context: Context): GeofenceRepository {

    override fun set(type: GeofenceTypeEnum, geofenceArea: GeofenceArea) {
        // A stored area is not replaced; delete the type first to change it.
        if(!contains(type.name)) {
            val editor = sharedPreferences.edit()
            editor.putString(type.name, geofenceArea.toJsonString())
            editor.apply()
        }
    }

    override fun delete(type: GeofenceTypeEnum) {
        if(contains(type.name)) {
            val editor = sharedPreferences.edit()
            editor.remove(type.name)
            editor.apply()
        }
    }

    override fun get(type: GeofenceTypeEnum): GeofenceArea? {
        return sharedPreferences.getString(type.name, null)?.toGeofenceArea()
    }

    /**
     * Every key is expected to be an enum name; valueOf throws on any other.
     */
    override fun getTypes(): List<GeofenceTypeEnum> = sharedPreferences.all.keys.map { GeofenceTypeEnum.valueOf(it) }

    private fun contains(id: String): Boolean = sharedPreferences.contains(id)

    private val sharedPreferences get() = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val SHARED_PREFERENCES_NAME = "Geofence"
    }
}
