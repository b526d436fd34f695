// A plain stand-in for Open Mobile Maps' Coord, written from this project's callers
// (SwisstopoFragment): a point in a coordinate system (for EPSG:4326, x is the longitude and y
// the latitude).
package io.openmobilemaps.mapscore.shared.map.coordinates;

public class Coord {

    private final int systemIdentifier;
    private final double x;
    private final double y;
    private final double z;

    public Coord(int systemIdentifier, double x, double y, double z) {
        this.systemIdentifier = systemIdentifier;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
