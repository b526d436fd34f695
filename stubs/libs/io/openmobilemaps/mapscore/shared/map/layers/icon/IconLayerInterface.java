// A plain stand-in for Open Mobile Maps' IconLayerInterface, written from this project's callers
// (SwisstopoFragment): a layer that keeps the icons it is given and calls its callback when a tap
// on some of them is reported through click().
package io.openmobilemaps.mapscore.shared.map.layers.icon;

import io.openmobilemaps.mapscore.shared.map.LayerInterface;

import java.util.ArrayList;

public class IconLayerInterface {

    private final ArrayList<IconInfoInterface> icons = new ArrayList<>();
    private final LayerInterface layer = new LayerInterface();
    private IconLayerCallbackInterface callbackHandler;

    public static IconLayerInterface create() {
        return new IconLayerInterface();
    }

    public LayerInterface asLayerInterface() {
        return layer;
    }

    public void setCallbackHandler(IconLayerCallbackInterface handler) {
        callbackHandler = handler;
    }

    public void add(IconInfoInterface icon) {
        icons.add(icon);
    }

    public void remove(IconInfoInterface icon) {
        icons.remove(icon);
    }

    public ArrayList<IconInfoInterface> getIcons() {
        return new ArrayList<>(icons);
    }

    /**
     * Reports a confirmed tap on the given icons to the callback, as the renderer does.
     */
    public boolean click(ArrayList<IconInfoInterface> tapped) {
        return callbackHandler != null && callbackHandler.onClickConfirmed(tapped);
    }
}
