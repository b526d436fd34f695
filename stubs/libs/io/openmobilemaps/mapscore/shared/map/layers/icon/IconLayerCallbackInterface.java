// A plain stand-in for Open Mobile Maps' IconLayerCallbackInterface, written from this project's
// callers (SwisstopoFragment).
package io.openmobilemaps.mapscore.shared.map.layers.icon;

import java.util.ArrayList;

public abstract class IconLayerCallbackInterface {

    /**
     * Called with the icons under a confirmed tap; true when the tap was handled.
     */
    public abstract boolean onClickConfirmed(ArrayList<IconInfoInterface> icons);
}
