/*
 * Turns latitude and longitude pairs, each with a current and an old value, into text showing both
 * Swiss LV03 and WGS-84 coordinates.
 */
package com.callador.momentum.intervention.detail.display_model

import ch.callador.core.generic.data_class.DoublePair
import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.generic.util.SwissCoordinates

import java.io.Serializable

class InterventionDetailCoordinatesDisplayModel(
    val latitude: DoublePair,
    val longitude: DoublePair
): Serializable {

    override fun toString(): String {
        // If either current value is null, the text is an empty string.
        return if (latitude.value != null && longitude.value != null) {
            getStringCoordinates(latitude.value!!, longitude.value!!)
        } else {
            ""
        }
    }

    /**
     * The old text follows the same rule, so either half of the pair can be empty on its own.
     */
    fun toStringPair(): StringPair {
        return StringPair(
            toString(),
            if (latitude.oldValue != null && longitude.oldValue != null) {
                getStringCoordinates(latitude.oldValue!!, longitude.oldValue!!)
            } else {
                ""
            }
        )
    }

    /**
     * The LV03 part uses SwissCoordinates with a comma separator, and the raw WGS-84 degrees go on
     * a second line.
     */
    private fun getStringCoordinates(latitude: Double, longitude: Double): String {
        return "LV03: ${
            SwissCoordinates.wgs84ToLv03AsString(latitude, longitude, ", ")
        }\nWGS-84: $latitude, $longitude"
    }
}
