// A plain stand-in for Open Mobile Maps' IconFactory, written from this project's callers
// (SwisstopoFragment).
package io.openmobilemaps.mapscore.shared.map.layers.icon;

import io.openmobilemaps.mapscore.graphics.BitmapTextureHolder;
import io.openmobilemaps.mapscore.shared.graphics.common.Vec2F;
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord;

public final class IconFactory {

    private IconFactory() {
    }

    public static IconInfoInterface createIcon(String identifier, Coord coordinate, BitmapTextureHolder texture, Vec2F iconSize, IconType scaleType) {
        return new IconInfoInterface(identifier, coordinate, texture, iconSize, scaleType);
    }
}
