package ch.callador.core.generic.util

import org.junit.Assert.assertEquals
import org.junit.Test

class SwissCoordinatesTest {

    /** swisstopo's worked example of the approximate formulas: 46°2'38.87" N, 8°43'49.79" E, 650.60 m. */
    @Test
    fun `a WGS-84 point gives swisstopo's LV03 east, north and height`() {
        val latitude = 46 + 2 / 60.0 + 38.87 / 3600
        val longitude = 8 + 43 / 60.0 + 49.79 / 3600

        assertEquals("700000, 100000", SwissCoordinates.wgs84ToLv03AsString(latitude, longitude, ", "))
        assertEquals("700000/100000/600", SwissCoordinates.wgs84ToLv03AsString(latitude, longitude, 650.60, "/"))
    }
}
