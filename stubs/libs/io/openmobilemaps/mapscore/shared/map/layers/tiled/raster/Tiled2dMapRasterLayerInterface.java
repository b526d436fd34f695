// A plain stand-in for Open Mobile Maps' Tiled2dMapRasterLayerInterface, written from this
// project's callers (SwisstopoFragment): the map's base layer, which calls its callback when a tap
// or long press is reported through click() or longPress().
package io.openmobilemaps.mapscore.shared.map.layers.tiled.raster;

import io.openmobilemaps.mapscore.shared.map.coordinates.Coord;

public class Tiled2dMapRasterLayerInterface {

    private Tiled2dMapRasterLayerCallbackInterface callbackHandler;

    public void setCallbackHandler(Tiled2dMapRasterLayerCallbackInterface handler) {
        callbackHandler = handler;
    }

    public boolean click(Coord coord) {
        return callbackHandler != null && callbackHandler.onClickConfirmed(coord);
    }

    public boolean longPress(Coord coord) {
        return callbackHandler != null && callbackHandler.onLongPress(coord);
    }
}
