/*
 * Shows a map for an accepted emergency: a pin for the intervention, optional defibrillator (DAE)
 * markers, and a search box that moves the camera to a geocoded address. setUpMap rebuilds the
 * markers, stores each DAE marker with its record in a shared map, and collects bounds in a shared
 * builder. Once the map has loaded, zoomOnMAP adds the user's location to those bounds and frames
 * them. Clustering is on at zoom 15 or below and off above it, tracked by a flag so settings
 * change only when the zoom crosses that level. Tapping a single DAE info window opens its detail,
 * while tapping a cluster zooms to its markers.
 */
package com.callador.momentum.legacy.frag.emergency;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.legacy.basemapsextensions.BaseMapFragmentHandleToolbar;
import com.callador.momentum.legacy.basemapsextensions.MyClusterOptionsProvider;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.DataPoi;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.model.TypePoi;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class EmergencyFragAcceptedMap
        extends BaseMapFragmentHandleToolbar {

    private static final String TAG = EmergencyFragAcceptedMap.class.getSimpleName();

    /**
     * Cluster sizes picked by updateClustering's index, so valid indexes are 0 to 4; this class
     * passes only 0, giving 180.
     */
    private static final double[] CLUSTER_SIZES = new double[] {
            180.0,
            160.0,
            144.0,
            120.0,
            96.0
    };

    /**
     * Links each DAE marker to its record so an info window click can find the record; it is
     * recreated on every setUpMap, and the intervention pin is never added.
     */
    private HashMap<Marker, TypePoi> markers = new HashMap<>();

    private EmergencyRouter emergencyRouter;

    /**
     * Starts true because setUpMap turns clustering on before the camera listener is installed.
     */
    private boolean clusteringEnabled = true;

    private TextView tvSearch;
    private EditText etSearch;

    /**
     * Kept across setUpMap calls, so the provider lookup runs only while no location has been
     * found yet.
     */
    private Location myLocation;
    /**
     * Filled by setUpMap and read later by the map-loaded callback; it always holds the
     * intervention position before build() is called.
     */
    private LatLngBounds.Builder builder;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiEmergencyAcceptedMap_text_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.frag_emergency_accepted_map, container, false);

        emergencyRouter = new EmergencyRouter(NavHostFragment.findNavController(this));

        // Setup search box
        etSearch = v.findViewById(R.id.emergencyFragAcceptedMap_editTextSearch);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Pressing the keyboard's search action runs the same code as tapping the search label;
        // returning false leaves the key event for default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.i(TAG, "id: " + actionId);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tvSearch.performClick();
                }
                return false;
            }
        });

        tvSearch = v.findViewById(R.id.emergencyFragAcceptedMap_textViewSearch);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String indirizzo = etSearch.getText().toString();
                // Empty input does nothing, not even hiding the keyboard.
                if(indirizzo.length() > 0){
                    Geocoder coder = new Geocoder(getActivity());
                    List<Address> addresses;
                    try {
                        // Asks for up to five matches but uses only the first; with no match the
                        // camera stays where it is.
                        addresses = coder.getFromLocationName(indirizzo,5);
                        if (addresses.size()> 0){
                            double latitude = addresses.get(0).getLatitude();
                            double longitude = addresses.get(0).getLongitude();

                            LatLng newPos = new LatLng(latitude, longitude);
                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(newPos, 16));
                        }
                    }
                    catch (IOException ex) {
                        Log.e(TAG, ex.getMessage(), ex);
                    }
                    // The field is cleared and the keyboard hidden even when geocoding fails or
                    // finds nothing.
                    etSearch.setText("");

                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                }


            }
        });

        return v;
    }

    @Override
    protected void setUpMap() {


        // A new map drops the old marker links, which stop being valid once map.clear() removes
        // their markers.
        markers = new HashMap<>();
        map.clear();
        map.setMyLocationEnabled(true);

        builder = new LatLngBounds.Builder();

        // Index 0 means a cluster size of 180 with the custom cluster icons.
        updateClustering(0, true);

        if(Globals.getInstance().showDae(requireContext())){
            DataPoi dataAr = (DataPoi) Globals.getInstance().getArPoi(requireContext()).getData();
            List<TypePoi> listPoi = dataAr.getRecords();


            BitmapDescriptor icon;
            MarkerOptions mo;
            LatLng position;
            Marker markerTemp;
            TypePoi tmp;

            for (int i = 0; i < listPoi.size(); i++) {
                // A record with more than one location gets the "more" icon, but the title and
                // snippet come only from the first location, so every record needs at least one
                // location.
                if(listPoi.get(i).getLocations().size() > 1){
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.map_dae_more_new);
                } else {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.map_dae_new);
                }

                tmp = listPoi.get(i);
                position = new LatLng(tmp.getLatitude(), tmp.getLongitude());

                // The snippet reads as address, " - ", then zip and city, for example "Via Roma 5
                // - 00100 Roma".
                mo = new MarkerOptions().position(position)
                        .title(tmp.getLocations().get(0).getCompany())
                        .snippet(tmp.getLocations().get(0).getAddress() + " - " + tmp.getLocations().get(0).getZip() + " " + tmp.getLocations().get(0).getCity())
                        .icon(icon);

                markerTemp = map.addMarker(mo);
                markers.put(markerTemp, tmp);


            }
        }

        TypeIntervention intervention = Globals.getInstance().getArCurrentIntervention().getData().getIntervention();

        LatLng position = new LatLng(intervention.getLatitude(), intervention.getLongitude());
        // Each separator is added only when the next part is present. With place "Centro", street
        // "Via Roma", number "5" and floor "2" the snippet is "Centro: Via Roma, 5 - " plus the
        // floor label and "2". With only street and floor, no separator is added, giving "Via
        // Roma" followed directly by the floor label and "2".
        String mTitle = "", mSnippet = "";
        if(intervention.getName() != null) {
            mTitle = intervention.getName();
        }

        if(intervention.getPlace() != null) {
            mSnippet += intervention.getPlace();
            if(intervention.getStreet() != null) {
                mSnippet += ": ";
            }
        }

        if(intervention.getStreet() != null) {
            mSnippet += intervention.getStreet();
            if(intervention.getCivicNumber() != null) {
                mSnippet += ", ";
            }
        }

        if(intervention.getCivicNumber() != null) {
            mSnippet += intervention.getCivicNumber();
            if(intervention.getFloor() != null) {
                mSnippet += " - ";
            }
        }

        if(intervention.getFloor() != null) {
            mSnippet += getResources().getString(R.string.uiEmergencyAcceptedMap_text_floor) + intervention.getFloor();

        }

        MarkerOptions mo = new MarkerOptions().position(position)
                .title(mTitle)
                .snippet(mSnippet)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_emergency));

        Marker marker = map.addMarker(mo);
        // Group 999 sets the intervention pin apart from the DAE markers, and the click handler
        // checks this value so the pin never opens a DAE detail.
        marker.setClusterGroup(999);
        builder.include(position);

        // Uses the last known fix from the best enabled provider; this may still be null, in which
        // case the map-loaded callback tries the map's own location.
        if(myLocation == null) {
            LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            Criteria crit = new Criteria();
            String provider = lm.getBestProvider(crit, true);
            myLocation = provider != null ? lm.getLastKnownLocation(provider) : null;

        }


        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            private TextView tv = new TextView(getActivity());
            private Collator collator = Collator.getInstance();

            // Sorts titles with the locale's Collator and puts null titles last, so the first null
            // picked means no titled markers are left.
            private Comparator<Marker> comparator = new Comparator<Marker>() {
                @Override
                public int compare(Marker lhs, Marker rhs) {
                    String leftTitle = lhs.getTitle();
                    String rightTitle = rhs.getTitle();
                    if (leftTitle == null && rightTitle == null) {
                        return 0;
                    }
                    if (leftTitle == null) {
                        return 1;
                    }
                    if (rightTitle == null) {
                        return -1;
                    }
                    return collator.compare(leftTitle, rightTitle);
                }
            };

            {
                tv.setTextColor(Color.BLACK);
            }


            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null keeps the default window frame, so only getInfoContents supplies
                // the contents.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                if (marker.isCluster()) {
                    List<Marker> markers = marker.getMarkers();
                    String text = "";
                    // Lists up to three titles in sorted order, removing each from the list so the
                    // next min is a new one. For a cluster of five titled markers this gives three
                    // lines and then "and 2 more...".
                    for (int i = 0; i < 3 && markers.size() > 0; i++) {
                        Marker m = Collections.min(markers, comparator);
                        String title = m.getTitle();
                        if (title == null) {
                            break;
                        }
                        if (text.length() > 0) {
                            text += "\n";
                        }
                        text += title;

                        markers.remove(m);
                    }
                    // An empty text means the first marker picked had no title, so a fixed message
                    // is shown instead.
                    if (text.length() == 0) {
                        text = "Markers with mutable data";
                    } else if (markers.size() > 0) {
                        text += "\nand " + markers.size() + " more...";
                    }
                    tv.setText(text);
                    return tv;
                }

                Object object = marker.getData();
                // Non-cluster markers show a value only when their data is a MutableData;
                // otherwise null gives the default contents.
                if (object instanceof MutableData) {
                    MutableData mutableData = (MutableData) object;
                    tv.setText("Value: " + mutableData.value);
                    return tv;
                }
                return null;
            }
        });

        // Show Bounds of Cluster
        final GoogleMap.OnInfoWindowClickListener clusterBoundsListener = new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                if (marker.isCluster()) {
                    List<Marker> markers = marker.getMarkers();

                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    for (Marker m : markers) {
                        builder.include(m.getPosition());
                    }
                    LatLngBounds bounds = builder.build();
                    // Frames every marker in the tapped cluster, inset by the padding dimension.
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                            getResources().getDimensionPixelSize(R.dimen.padding)));
                }
            }
        };
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {

                // The cluster zoom runs first; the DAE detail opens only for a single marker
                // outside the intervention group.
                clusterBoundsListener.onInfoWindowClick(marker);

                if (!marker.isCluster() && marker.getClusterGroup() != 999) {
                    TypePoi selectedPoi = markers.get(marker);
                    emergencyRouter.navigateFromMapToDaeDetail(selectedPoi);
                }
            }
        });

        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

                // Above zoom 15 clustering is turned off and markers are shown one by one; at 15
                // or below the starting settings come back. The flag keeps each camera move from
                // resetting clustering when nothing has changed.
                if(cameraPosition.zoom > 15) {
                    if(clusteringEnabled) {
                        // Disable clustering
                        ClusteringSettings settings = new ClusteringSettings();
                        settings.enabled(false);
                        settings.addMarkersDynamically(true);
                        map.setClustering(settings);
                        clusteringEnabled = false;
                    }
                } else {
                    if(!clusteringEnabled) {
                        // Enable clustering
                        updateClustering(0, true);
                        clusteringEnabled = true;
                    }
                }
            }
        });

        // Must run after the intervention position is added to the builder, since the callback
        // builds the bounds from it.
        zoomOnMAP();


    }


    private void zoomOnMAP(){

        double pad = 1.0d;
        // Padding equals the pin image width, since pad is 1.0.
        int padding  = (int)(getPinHeight() * pad );

        // Framing waits for the map to finish loading because bounds-based camera updates need a
        // map that has a size.
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

                // Falls back to the map's own location when no last known fix was found.
                if(myLocation == null) {
                    myLocation = map.getMyLocation();
                }

                if(myLocation != null) {
                    builder.include(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
                }

                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                map.animateCamera(cu);
            }
        });


    }

    private int getPinHeight() {
        // Decoding only the bounds reads the image size without loading its pixels.
        BitmapFactory.Options dummy = new BitmapFactory.Options();
        dummy.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.pin_emergency, dummy);
        return dummy.outWidth;
    }


    /**
     * With pointsGenerator false clustering is disabled and the index is ignored; otherwise the
     * index must be 0 to 4. A null map leaves the settings unchanged.
     */
    void updateClustering(int clusterSizeIndex, boolean pointsGenerator) {
        if (map == null) {
            return;
        }
        ClusteringSettings settings = new ClusteringSettings();
        settings.addMarkersDynamically(true);
        if (pointsGenerator) {
            settings.clusterOptionsProvider(new MyClusterOptionsProvider(getResources()));
            settings.clusterSize(CLUSTER_SIZES[clusterSizeIndex]);

        } else {
            settings.enabled(false);

        }
        map.setClustering(settings);
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.EMERGENCY_ACCEPTED_MAP;
    }

    /**
     * Holds a value shown by the info window adapter when a marker's data is one of these.
     */
    private static class MutableData {
        private int value;
        private LatLng position;

        public MutableData(int value, LatLng position) {
            this.value = value;
            this.position = position;
        }
    }


}
