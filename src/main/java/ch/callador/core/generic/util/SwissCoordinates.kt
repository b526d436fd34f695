package ch.callador.core.generic.util

import kotlin.math.roundToLong

/**
 * WGS-84 to the Swiss grid LV03 (CH1903) with swisstopo's approximate formulas, accurate to about
 * a metre; the text gives the east value first, then north, in whole metres.
 */
object SwissCoordinates {

    /**
     * roundToLong throws IllegalArgumentException when a coordinate is NaN.
     */
    fun wgs84ToLv03AsString(latitude: Double, longitude: Double, separator: String): String {
        return listOf(toEast(latitude, longitude), toNorth(latitude, longitude))
            .joinToString(separator) { it.roundToLong().toString() }
    }

    /**
     * Adds the height above the Swiss reference frame as a third value.
     */
    fun wgs84ToLv03AsString(latitude: Double, longitude: Double, altitude: Double, separator: String): String {
        // At Bern's reference angles both aux terms are 0. An altitude of 600 then gives 550.45,
        // written as 550.
        val height = altitude - 49.55 + 2.73 * longitudeAux(longitude) + 6.94 * latitudeAux(latitude)
        return wgs84ToLv03AsString(latitude, longitude, separator) + separator + height.roundToLong()
    }

    // The formulas work on the angles in arc seconds, shifted to Bern and scaled by 10000.
    private fun latitudeAux(latitude: Double) = (latitude * 3600 - 169028.66) / 10000

    /**
     * 26782.5″ is 7.4395833°, where this is 0. Together with latitude 46.9524056°, east comes out
     * as 600072.37 and north as 200147.07.
     */
    private fun longitudeAux(longitude: Double) = (longitude * 3600 - 26782.5) / 10000

    private fun toEast(latitude: Double, longitude: Double): Double {
        val phi = latitudeAux(latitude)
        val lambda = longitudeAux(longitude)
        return 600072.37 + 211455.93 * lambda - 10938.51 * lambda * phi -
                0.36 * lambda * phi * phi - 44.54 * lambda * lambda * lambda
    }

    private fun toNorth(latitude: Double, longitude: Double): Double {
        val phi = latitudeAux(latitude)
        val lambda = longitudeAux(longitude)
        return 200147.07 + 308807.95 * phi + 3745.25 * lambda * lambda + 76.63 * phi * phi -
                194.56 * lambda * lambda * phi + 119.79 * phi * phi * phi
    }
}
