/*
 * Shows one defibrillator point, passed in the serialized "dae" argument, on a map. setUpMap
 * centres the camera on the point at zoom 16 and adds a single marker whose info window opens at
 * once. The toolbar title and analytics screen type are fixed values given to the base map
 * fragment.
 */
package com.callador.momentum.legacy.frag.dae.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.callador.lib_location.permissions.LocationPermissions;

import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.legacy.basemapsextensions.BaseMapFragmentHandleToolbar;
import com.callador.momentum.legacy.model.TypePoi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * DAE map fragment for the detail view
 */
public class DaeDetailMapFragment  extends BaseMapFragmentHandleToolbar {

	@Override
	public String getToolbarTitle() {
		return getString(R.string.uiHomeDaeDetail_text_title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.frag_home_dae_detail_map, container, false);
	}

	@Override
	protected void setUpMap() {
		// Returns early when detached, since the permission check and map setup need the activity.
		if (getActivity() == null) return;
		// The my-location layer is turned on only if location permission is already granted.
		// Otherwise the map shows just the point.
		if (LocationPermissions.Companion.isLocationPermissionGranted(getActivity())) map.setMyLocationEnabled(true);
		if (getArguments() != null) {
			TypePoi dae = (TypePoi) getArguments().getSerializable("dae");
			if (dae != null) {
				double lat = dae.getLatitude();
				double lng = dae.getLongitude();
				LatLng la = new LatLng(lat, lng);
				//center and zoom on the defibrillator
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(la, 16));
				MarkerOptions mo;
				BitmapDescriptor iconMc = null;
				// A point with more than one location gets the "more" icon, and a point with one
				// location gets the plain icon. The marker title and snippet use only the first
				// location, so the point must carry at least one.
				if (dae.getLocations().size() > 1) {
					iconMc = BitmapDescriptorFactory.fromResource(R.drawable.map_dae_more_new);
				} else {
					iconMc = BitmapDescriptorFactory.fromResource(R.drawable.map_dae_new);
				}
				//add the defibrillator marker
				mo = new MarkerOptions().position(la).title(dae.getLocations().get(0).getCompany())
						.snippet(dae.getLocations().get(0).getAddress() + " - " + dae.getLocations().get(0).getZip() + " " + dae.getLocations().get(0).getCity()).icon(iconMc);
				Marker temp = map.addMarker(mo);
				// Opening the info window right away shows the company and address without a tap.
				temp.showInfoWindow();
			}
		}
	}

	@Override
	public ScreenViewType getAnalyticsViewType() {
		return ScreenViewType.DAE_MAP_DETAIL;
	}
}
