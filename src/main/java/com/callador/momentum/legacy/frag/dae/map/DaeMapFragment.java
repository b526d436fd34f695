/*
 * Shows every defibrillator point from the global POI data as clustered markers, with a search box
 * that moves the camera to a geocoded address. setUpMap clears the map and adds one marker per
 * record, saving a marker-to-record map and a bounds builder along the way. It then installs the
 * info window adapter, an info-window click that routes to the detail screen, and a camera
 * listener that turns clustering off above zoom 16 and back on at or below it. Last, it fits the
 * camera to all points once the map has loaded. clusteringEnabled records the mode last applied,
 * so settings change only when the zoom crosses the threshold.
 */
package com.callador.momentum.legacy.frag.dae.map;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import ch.callador.lib_location.permissions.LocationPermissions;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.legacy.basemapsextensions.BaseMapFragmentHandleToolbar;
import com.callador.momentum.legacy.basemapsextensions.MyClusterOptionsProvider;
import com.callador.momentum.legacy.frag.dae.router.DaeRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.DataPoi;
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

public class DaeMapFragment extends BaseMapFragmentHandleToolbar {

	private final static String TAG = "DaeMapFragment";

	/**
	 * Passed to ClusteringSettings.clusterSize whenever clustering is turned on.
	 */
	private static final double CLUSTER_SIZE = 180.0;
	/**
	 * Stays null when there are no records. The fit in zoomOnMAP runs inside a catch that only
	 * logs.
	 */
	private LatLngBounds bounds;
	/**
	 * Maps each added marker to its record. It is rebuilt on each setUpMap, because map.clear()
	 * drops the old markers.
	 */
	private HashMap<Marker, TypePoi> markers;
	private DaeRouter daeRouter;
	private EditText etSearch;
	private Button btnSearch;

	/**
	 * Starts true because setUpMap applies clustering before any camera change.
	 */
	private boolean clusteringEnabled = true;

	/**
	 * Factory for the fragment
	 *
	 * @return a new instance of the dae map fragment
	 */
	public  static DaeMapFragment newInstance(Boolean isBackEnabled) {

		Bundle bundle = new Bundle();

		bundle.putBoolean("isBackEnabled", isBackEnabled);

		DaeMapFragment frag = new DaeMapFragment();
		frag.setArguments(bundle);

		return (frag);
	}

	@Override
	public String getToolbarTitle() {
		return getString(R.string.uiHomeDaeList_text_title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.frag_home_dae_map, container, false);
		daeRouter = new DaeRouter(NavHostFragment.findNavController(this));

		etSearch = rootView.findViewById(R.id.homeFragDaeMap_editTextSearch);
		etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				Log.i(TAG, "id: " + actionId);
				// Any editor action, not only search, triggers the button. Returning false leaves
				// default handling in place. btnSearch is set below, before any action can occur.
				btnSearch.performClick();
				return false;
			}
		});

		btnSearch = rootView.findViewById(R.id.homeFragDaeMap_textViewSearch);
		btnSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() == null) return;
				String location = etSearch.getText().toString();
				// Empty input does nothing: the text stays and the keyboard stays open.
				if (location.length() > 0) {
					Geocoder geocoder = new Geocoder(getActivity());
					try {
						// Asks for up to five matches but uses only the first.
						List<Address> listNewAddresses = geocoder.getFromLocationName(location, 5);
						if (listNewAddresses != null && listNewAddresses.size() > 0) {
							double latitude = listNewAddresses.get(0).getLatitude();
							double longitude = listNewAddresses.get(0).getLongitude();
							LatLng la = new LatLng(latitude, longitude);
							map.animateCamera(CameraUpdateFactory.newLatLngZoom(la, 16));
						}
					} catch (IOException e) {
						Log.e(TAG, e.getMessage(), e);
					}
					etSearch.setText("");
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
				}
			}
		});

		return (rootView);
	}

	@Override
	protected void setUpMap() {
		if (getActivity() == null) return;
		// The record map is reset together with map.clear() so that no stale markers stay as keys.
		markers = new HashMap<>();
		map.clear();

		if (LocationPermissions.Companion.isLocationPermissionGranted(getActivity())) map.setMyLocationEnabled(true);
		// Clustering is set before the markers are added, so they are placed under those settings.
		updateClustering();
		Marker temp = null;
		LatLngBounds.Builder builder = new LatLngBounds.Builder();

		DataPoi dataDae = (DataPoi) Globals.getInstance().getArPoi(requireContext()).getData();
		List<TypePoi> results = dataDae.getRecords();
		for (int i = 0; i < results.size(); i++) {
			MarkerOptions mo;
			BitmapDescriptor iconMc = null;
			if (results.get(i).getLocations().size()>1) {
				iconMc = BitmapDescriptorFactory.fromResource(R.drawable.map_dae_more_new);
			} else {
				iconMc = BitmapDescriptorFactory.fromResource(R.drawable.map_dae_new);
			}
			TypePoi dae = results.get(i);
			LatLng la = new LatLng(dae.getLatitude(), dae.getLongitude());
			mo = new MarkerOptions().position(la).title(dae.getLocations().get(0).getCompany())
					.snippet(dae.getLocations().get(0).getAddress() + " - " + dae.getLocations().get(0).getZip() + " " + dae.getLocations().get(0).getCity()).icon(iconMc);
			temp = map.addMarker(mo);
			markers.put(temp,dae);
			builder.include(la);
		}
		// LatLngBounds.Builder.build throws if no point was included, hence the check.
		if (!results.isEmpty()) {
			bounds = builder.build();
		}

		// getInfoWindow returns null, so the default frame is used with the content from
		// getInfoContents.
		map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
			private final Comparator<Marker> comparator;
			private TextView tv;
			private final Collator collator;

			{
				tv = new TextView(getActivity());
				tv.setTextColor(Color.BLACK);
				collator = Collator.getInstance();
				// Orders markers by title with the locale collator, with null titles last.
				comparator = new Comparator<Marker>() {
					@Override
					public int compare(Marker lhs, Marker rhs) {
						String a = lhs.getTitle();
						String b = rhs.getTitle();
						if (a == null && b == null) {
							return 0;
						} else if (a == null) {
							return 1;
						} else if (b == null) {
							return -1;
						} else {
							return collator.compare(a, b);
						}
					}
				};
			}

			@Override
			public View getInfoWindow(Marker marker) {
				return null;
			}

			@Override
			public View getInfoContents(Marker marker) {
				// Lists up to three titles in alphabetical order. For example, a cluster titled A
				// to E shows "A\nB\nC\nand 2 more...", and a cluster of two shows "A\nB" with the
				// trailing newline trimmed. Because null titles sort last, a null minimum means
				// every remaining title is null, so the loop stops.
				if (marker.isCluster()) {
					List<Marker> markers = marker.getMarkers();
					String text = "";
					for (int i = 0; i < 3; i++) {
						if (markers.size() > 0) {
							Marker min = Collections.min(markers, comparator);
							String title = min.getTitle();
							if (title != null) {
								text += title + "\n";
							} else {
								break;
							}
							markers.remove(min);
						} else {
							break;
						}
					}
					// Empty text means the first minimum already had no title.
					if (text.length() == 0) {
						text = "Markers with mutable data";
					} else if (markers.size() > 0) {
						text = text + "and " + markers.size() + " more...";
					} else {
						text = text.substring(0, text.length() - 1); // trim last \n
					}
					tv.setText(text);
					return tv;
				} else {
					// For a single marker, only MutableData produces custom content. The markers
					// added here carry no data, so null is returned and the default title and
					// snippet show.
					Object data = marker.getData();
					if (data instanceof MutableData) {
						MutableData mdata = (MutableData) data;
						tv.setText("Value: " + mdata.value);
						return tv;
					}
				}
				return null;
			}
		});

		map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
			@Override
			public void onInfoWindowClick(Marker marker) {
				// Cluster clicks are ignored. A marker not in the map returns null and does not
				// navigate.
				if (!marker.isCluster()) {
					TypePoi dae = markers.get(marker);
					if (dae != null) {
						daeRouter.navigateToDetail(dae);
					}
				}
			}
		});

		map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition cameraPosition) {
				// Strict comparison: at zoom 16.5 clustering turns off with markers added
				// dynamically, and at exactly 16.0 it stays on or is turned back on.
				if (cameraPosition.zoom > 16.0f) {
					if (clusteringEnabled) {
						map.setClustering(new ClusteringSettings().enabled(false).addMarkersDynamically(true));
						clusteringEnabled = false;
					}
				} else {
					if (!clusteringEnabled) {
						updateClustering();
						clusteringEnabled = true;
					}
				}

			}
		});

		zoomOnMAP();
	}

	private void zoomOnMAP() {
        // The margin around the bounds is 1.5 times the decoded pin height, for example 60 px for
        // a 40 px pin.
        int margin = (int) (getPinHeight() * 1.5);
		// The bounds fit waits for the map to load, because newLatLngBounds with a margin needs
		// the map to have a size.
		map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
			@Override
			public void onMapLoaded() {
				try {
					CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, margin);
					map.animateCamera(cu);
				} catch (Exception e) {
					Log.e(TAG, e.getMessage(), e);
				}
			}
		});
	}


	private int getPinHeight() {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Reads only the image dimensions into options without allocating a bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.pin_dae, options);
		return options.outHeight;
	}

	private void updateClustering() {
		// Called from setUpMap and from the camera listener. It does nothing until the map exists.
		if (map == null) {
			return;
		}
		ClusteringSettings clusteringSettings = new ClusteringSettings();
		clusteringSettings.addMarkersDynamically(true);
		clusteringSettings.clusterOptionsProvider(new MyClusterOptionsProvider(getResources()));
		clusteringSettings.clusterSize(CLUSTER_SIZE);
		map.setClustering(clusteringSettings);
	}

	/**
	 * The value a single marker's info window shows as "Value: n".
	 */
	private static class MutableData {
		private int value;
		private LatLng position;

		public MutableData(int value, LatLng position) {
			this.value = value;
			this.position = position;
		}
	}

	@Override
	public ScreenViewType getAnalyticsViewType() {
		return ScreenViewType.DAE_MAP;
	}
}
