// A plain stand-in for Open Mobile Maps' IconInfoInterface, written from this project's callers
// (SwisstopoFragment): an icon as IconFactory makes it.
package io.openmobilemaps.mapscore.shared.map.layers.icon;

import io.openmobilemaps.mapscore.graphics.BitmapTextureHolder;
import io.openmobilemaps.mapscore.shared.graphics.common.Vec2F;
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord;

public class IconInfoInterface {

    private final String identifier;
    private final Coord coordinate;
    private final BitmapTextureHolder texture;
    private final Vec2F iconSize;
    private final IconType type;

    IconInfoInterface(String identifier, Coord coordinate, BitmapTextureHolder texture, Vec2F iconSize, IconType type) {
        this.identifier = identifier;
        this.coordinate = coordinate;
        this.texture = texture;
        this.iconSize = iconSize;
        this.type = type;
    }

    public String getIdentifier() {
        return identifier;
    }
}
