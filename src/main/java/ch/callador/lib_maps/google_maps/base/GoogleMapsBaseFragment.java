/*
 * Hosts a Google map inside a fragment and turns its taps into two hooks for subclasses. Once the
 * view exists, a child SupportMapFragment in the R.id.map container is reused or added, and the
 * map is requested asynchronously with this fragment as the callback. When the map arrives it is
 * stored in the protected map field and set to terrain with the my-location button hidden. Click
 * listeners then forward map taps to onMapPressed and marker taps to onMarkerPressed.
 */
package ch.callador.lib_maps.google_maps.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch.callador.lib_maps.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Base Google Maps Fragment
 */

public abstract class GoogleMapsBaseFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs, so subclasses can only use it from that callback on.
     */
    protected GoogleMap map;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createMapFragmentIfNeeded();
    }

    private void createMapFragmentIfNeeded() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Looking up the child fragment first means a map fragment that the child manager restored
        // after recreation is reused instead of being added a second time.
        SupportMapFragment fragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        if (fragment == null) {
            fragment = createMapFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.map, fragment);
            fragmentTransaction.commit();
        }
        // Runs for both the found and the newly created fragment, so the callback is registered on
        // every view creation.
        fragment.getMapAsync(this);
    }

    private SupportMapFragment createMapFragment() {
        return SupportMapFragment.newInstance();
    }

    @Override public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        disableMarkersClick();
        initMapListeners();
    }

    private void initMapListeners() {
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override public void onMapClick(LatLng latLng) {
                onMapPressed();
            }
        });

        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override public boolean onMarkerClick(Marker marker) {
                onMarkerPressed(marker);
                // Returning true consumes the event, so the map skips its own marker behaviour,
                // such as moving the camera and showing the info window.
                return true;
            }
        });
    }

    private void disableMarkersClick() {
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

    protected abstract void onMapPressed();

    protected abstract void onMarkerPressed(Marker marker);

}
