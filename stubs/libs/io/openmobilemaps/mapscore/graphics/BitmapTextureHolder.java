// A plain stand-in for Open Mobile Maps' BitmapTextureHolder, written from this project's callers
// (SwisstopoFragment): it keeps the bitmap an icon is drawn with.
package io.openmobilemaps.mapscore.graphics;

import android.graphics.Bitmap;

public class BitmapTextureHolder {

    private final Bitmap bitmap;

    public BitmapTextureHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
