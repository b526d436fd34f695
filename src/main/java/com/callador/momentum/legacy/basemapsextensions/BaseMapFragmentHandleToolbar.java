package com.callador.momentum.legacy.basemapsextensions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.SupportMapFragment;
import com.androidmapsextensions.SupportMapFragmentInterface;
import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;

/**
 * Base fragment that hosts a child map fragment in R.id.map and hands the extended map to
 * subclasses through setUpMap once it arrives.
 */
public abstract class BaseMapFragmentHandleToolbar extends FragmentHandleToolbar
		implements SupportMapFragmentInterface {
	private SupportMapFragment mapFragment;

	protected GoogleMap map;
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Runs after super so the R.id.map container exists in the inflated view before the child
		// fragment is looked up or added.
		createMapFragmentIfNeeded();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Repeated on every resume so a map that was not delivered earlier is requested again;
		// once map is set this does nothing.
		setUpMapIfNeeded();
	}
	
	/* Create a fragment if needed */
	private void createMapFragmentIfNeeded() {
		FragmentManager fm = getChildFragmentManager();
		// After a configuration change the child fragment manager restores the earlier map
		// fragment, so reusing it avoids stacking a second map in the container.
		mapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map);
		
		// If the map fragment doesn't exist, create new fragment and save it to view
		if (mapFragment == null) {
			mapFragment = createMapFragment();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(R.id.map, mapFragment);
			// The commit is asynchronous, so the map is requested later in onResume rather than
			// here.
			ft.commit();
		}
		else {
			// the fragment should not retain instance
			mapFragment.setRetainInstance(false);
			// A restored fragment is already attached, so the map can be requested straight away.
			mapFragment.getExtendedMapAsync(this::onExtendedMapReceived);
		}
	}
	
	/** Create a new fragment */
	private SupportMapFragment createMapFragment() {
		return SupportMapFragment.newInstance();
	}
	
	/**
	 * Requests the extended map from the map fragment if it has not been received yet.
	 */
	private void setUpMapIfNeeded() {
		// Do a null check to confirm that we have not already instantiated the map.
		if (map == null)
			mapFragment.getExtendedMapAsync(this::onExtendedMapReceived);
	}

	/** Receives the extended Google map */
	@Override
	public void onExtendedMapReceived(GoogleMap extendedMap) {
		// Initialize map
        if (extendedMap != null) {
            // A null map is ignored, leaving map unset so the next onResume asks again.
            map = extendedMap;
            setUpMap();
        }
	}

	/** Initialize map */
	protected abstract void setUpMap();
}
