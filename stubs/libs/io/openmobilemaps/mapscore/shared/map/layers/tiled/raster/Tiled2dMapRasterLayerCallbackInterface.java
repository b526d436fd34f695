// A plain stand-in for Open Mobile Maps' Tiled2dMapRasterLayerCallbackInterface, written from this
// project's callers (SwisstopoFragment).
package io.openmobilemaps.mapscore.shared.map.layers.tiled.raster;

import io.openmobilemaps.mapscore.shared.map.coordinates.Coord;

public abstract class Tiled2dMapRasterLayerCallbackInterface {

    public abstract boolean onClickConfirmed(Coord coord);

    public abstract boolean onLongPress(Coord coord);
}
