package ch.callador.core

import ch.callador.core.generic.util.SwissCoordinates
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Swiss grid (LV03) of known points, to the metre. */
class SwissCoordinatesTest {

    /**
     * Degrees, minutes and seconds to decimal degrees: 46° 2' 38.87" is 46 + 2/60 + 38.87/3600 ≈
     * 46.0441.
     */
    private fun degrees(degrees: Int, minutes: Int, seconds: Double) = degrees + minutes / 60.0 + seconds / 3600

    @Test
    fun `known points give their Swiss grid coordinates and height`() {
        // swisstopo's worked example of its approximate formulas: 700000 / 100000, 600 m.
        assertEquals("700000 / 100000 / 600",
            SwissCoordinates.wgs84ToLv03AsString(degrees(46, 2, 38.87), degrees(8, 43, 49.79), 650.60, " / "))
        // The grid's origin, the old observatory of Bern: 600000 / 200000.
        assertEquals("600000, 200000", SwissCoordinates.wgs84ToLv03AsString(degrees(46, 57, 3.89), degrees(7, 26, 19.08), ", "))
    }
}
