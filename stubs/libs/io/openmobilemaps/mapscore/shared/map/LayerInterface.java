// A plain stand-in for Open Mobile Maps' LayerInterface, written from this project's callers
// (SwisstopoFragment): what SwisstopoMapView.addLayer keeps.
package io.openmobilemaps.mapscore.shared.map;

public class LayerInterface {
}
