// A plain stand-in for Open Mobile Maps' CoordinateSystemIdentifiers, written from this project's
// callers (SwisstopoFragment).
package io.openmobilemaps.mapscore.shared.map.coordinates;

public final class CoordinateSystemIdentifiers {

    private CoordinateSystemIdentifiers() {
    }

    /**
     * WGS 84 latitude and longitude.
     */
    public static int EPSG4326() {
        return 4326;
    }
}
