package ch.callador.core.generic.util

import kotlin.math.roundToLong

/**
 * Converts WGS-84 positions to the Swiss grid LV03 (CH1903) with the approximate formulas
 * published by swisstopo, which are accurate to about one metre.
 */
object SwissCoordinates {

    /**
     * Returns the east and north coordinates in metres, joined by the separator.
     */
    fun wgs84ToLv03AsString(latitude: Double, longitude: Double, separator: String): String {
        val (east, north) = toLv03(latitude, longitude)
        return "$east$separator$north"
    }

    /**
     * Returns east, north and the height above sea level in metres, joined by the separator.
     */
    fun wgs84ToLv03AsString(latitude: Double, longitude: Double, altitude: Double, separator: String): String {
        val (phi, lambda) = auxiliaryValues(latitude, longitude)
        val height = (altitude - 49.55 + 2.73 * lambda + 6.94 * phi).roundToLong()
        return "${wgs84ToLv03AsString(latitude, longitude, separator)}$separator$height"
    }

    private fun toLv03(latitude: Double, longitude: Double): Pair<Long, Long> {
        val (phi, lambda) = auxiliaryValues(latitude, longitude)
        val east = 600072.37 + 211455.93 * lambda - 10938.51 * lambda * phi -
                0.36 * lambda * phi * phi - 44.54 * lambda * lambda * lambda
        val north = 200147.07 + 308807.95 * phi + 3745.25 * lambda * lambda + 76.63 * phi * phi -
                194.56 * lambda * lambda * phi + 119.79 * phi * phi * phi
        return Pair(east.roundToLong(), north.roundToLong())
    }

    /**
     * Latitude and longitude in sexagesimal seconds, shifted to Bern and scaled by 10000.
     */
    private fun auxiliaryValues(latitude: Double, longitude: Double): Pair<Double, Double> =
        Pair((latitude * 3600 - 169028.66) / 10000, (longitude * 3600 - 26782.5) / 10000)
}
