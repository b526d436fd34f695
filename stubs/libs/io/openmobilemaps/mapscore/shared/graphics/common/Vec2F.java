// A plain stand-in for Open Mobile Maps' Vec2F, written from this project's callers
// (SwisstopoFragment): a pair of floats, here an icon's size.
package io.openmobilemaps.mapscore.shared.graphics.common;

public class Vec2F {

    private final float x;
    private final float y;

    public Vec2F(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
