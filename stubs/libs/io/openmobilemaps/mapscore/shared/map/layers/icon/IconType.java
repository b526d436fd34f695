// A plain stand-in for Open Mobile Maps' IconType, written from this project's callers
// (SwisstopoFragment).
package io.openmobilemaps.mapscore.shared.map.layers.icon;

public enum IconType {
    /** The icon keeps its size whatever the zoom. */
    INVARIANT
}
