// A plain stand-in for Open Mobile Maps' MapCamera2dInterface, written from this project's callers
// (SwisstopoFragment): it keeps the position and zoom it is moved to.
package io.openmobilemaps.mapscore.shared.map;

import io.openmobilemaps.mapscore.shared.map.coordinates.Coord;

public class MapCamera2dInterface {

    private Coord centerPosition;
    private double zoom;

    /**
     * Here animated is ignored and the camera is set at once, while the library animates the move
     * when it is true.
     */
    public void moveToCenterPositionZoom(Coord centerPosition, double zoom, boolean animated) {
        this.centerPosition = centerPosition;
        this.zoom = zoom;
    }

    public void moveToCenterPosition(Coord centerPosition, boolean animated) {
        this.centerPosition = centerPosition;
    }
}
