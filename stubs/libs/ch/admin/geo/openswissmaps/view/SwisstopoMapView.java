// A plain stand-in for Open Swiss Maps' SwisstopoMapView, written from this project's callers
// (SwisstopoFragment): a view that draws no map but keeps the layers it is given, a camera that
// keeps its position and a base layer that calls its click callbacks when asked.
package ch.admin.geo.openswissmaps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import io.openmobilemaps.mapscore.shared.map.LayerInterface;
import io.openmobilemaps.mapscore.shared.map.MapCamera2dInterface;
import io.openmobilemaps.mapscore.shared.map.layers.tiled.raster.Tiled2dMapRasterLayerInterface;

import java.util.ArrayList;
import java.util.List;

public class SwisstopoMapView extends FrameLayout {

    private final MapCamera2dInterface camera = new MapCamera2dInterface();
    private final Tiled2dMapRasterLayerInterface baseLayer = new Tiled2dMapRasterLayerInterface();
    private final List<LayerInterface> layers = new ArrayList<>();

    public SwisstopoMapView(Context context) {
        super(context);
    }

    public SwisstopoMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library pauses and resumes its renderer with the lifecycle; the stand-in renders nothing.
     */
    public void registerLifecycle(Lifecycle lifecycle) {
    }

    /**
     * The stand-in handles no gestures (taps reach the parent), so there is nothing to switch.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void addLayer(LayerInterface layer) {
        layers.add(layer);
    }

    public MapCamera2dInterface getCamera() {
        return camera;
    }

    public Tiled2dMapRasterLayerInterface getBaseLayer() {
        return baseLayer;
    }
}
