/*
 * Lists defibrillator points from the global POI data in a ListView, nearest first once a location
 * is known. onCreateView takes the records list, sorts it in place with daeGpsSorting if the
 * location service already has a fix, and builds a PolCustomAdapter from one map per row. Each
 * later location update sorts again, rebuilds the adapter and restores the scroll position. Each
 * row stores its index into listDae as "id", which onItemClick uses to route to the detail screen,
 * so the adapter must be rebuilt whenever the list order changes. Each row's button starts
 * navigation to that point's coordinates.
 */
package com.callador.momentum.legacy.frag.dae.list;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import ch.callador.lib_location.service.LocationService;

import com.bumptech.glide.Glide;
import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.legacy.frag.dae.router.DaeRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.DataPoi;
import com.callador.momentum.legacy.model.TypePoi;
import com.callador.momentum.legacy.utils.PolUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAE list fragment, sorted by the user position when known
 */
public class DaeListFragment extends FragmentHandleToolbar implements AdapterView.OnItemClickListener {

	private final static String TAG = "DaeListFragment";

	private ListView lv;
	/**
	 * Records in display order. daeGpsSorting reorders this list object in place, and the row "id"
	 * values index into it.
	 */
	private List<TypePoi> listDae;
	private PolCustomAdapter adapter;

	private LocationService locationService;

	private DaeRouter daeRouter;

	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them.
	 * Arguments are passed through newInstance instead.
	 */
	public DaeListFragment() {
	}

	/**
	 * Factory for the fragment
	 *
	 * @return a new instance of the dae list fragment
	 */
	public static DaeListFragment newInstance(Boolean isBackEnabled) {

		Bundle bundle = new Bundle();

		bundle.putBoolean("isBackEnabled", isBackEnabled);

		DaeListFragment frag = new DaeListFragment();
		frag.setArguments(bundle);

		return (frag);
	}

	@Override
	public String getToolbarTitle() {
		return getString(R.string.uiHomeDaeList_text_title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.frag_home_dae_list, null);

		daeRouter = new DaeRouter(NavHostFragment.findNavController(this));

		// The cast assumes the global POI data holds a DataPoi.
		DataPoi dataDae = (DataPoi) Globals.getInstance().getArPoi(requireContext()).getData();

		listDae = dataDae.getRecords();
		// Must run before generateAdapter, which reads locationService.hasLocation() and expects
		// listDae to be sorted already when a fix exists.
		initLocationService();
		generateAdapter();

		// The observer added above runs only once the view lifecycle is started, and lv is set by
		// then.
		lv = rootView.findViewById(R.id.homeFragDaeList_listView);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);

		return (rootView);
	}

	private void initLocationService() {
		locationService = BootStrap.Companion.getInstance().getLocationService();

		// Sorting on a cached fix lets the first render already be ordered by distance.
		if (locationService.hasLocation()) {
			daeGpsSorting(locationService.getLocation());
		}

		locationService.getLocationAsLiveData().observe(getViewLifecycleOwner(),location -> {
			if (location != null) {
				daeGpsSorting(location);
				//Refreshing Adapter without events issues
				generateAdapter();

				// setAdapter resets the scroll, so the first visible row and its pixel offset are
				// saved first. For example, with row 12 first and its top at -40, the list reopens
				// at row 12 scrolled by 40 px.
				int index = lv.getFirstVisiblePosition();
				View current = lv.getChildAt(0);
				int top;
				top = (current != null) ? current.getTop() : 0;

				lv.setAdapter(adapter);
				// restore
				lv.setSelectionFromTop(index, top);
			}
		});

	}

	/**
	 * Generate the adapter of the listview, with information props
	 */
	private void generateAdapter() {

		ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
		// Turns metres into kilometres with two decimals, for example 1234.5 m becomes 1.2345 and
		// shows as "1.23 km".
		DecimalFormat df = new DecimalFormat("0.00");
		// An exception on any record, such as one without locations, throws away every row, and
		// the list shows empty.
		try {
			for (int i = 0; i < listDae.size(); i++) {
				HashMap<String, Object> item = new HashMap<>();

				item.put("company", listDae.get(i).getLocations().get(0).getCompany());
				item.put("latitude", listDae.get(i).getLatitude());
				item.put("longitude", listDae.get(i).getLongitude());
				item.put("address", PolUtils.getFormattedAddress(listDae.get(i).getLocations().get(0)));

				// Uses the distance in metres that daeGpsSorting stored on each record.
				if (locationService.hasLocation()) {
					item.put("distance", df.format(listDae.get(i).getDistance() / 1000.0) + " km");
				} else {
					item.put("distance", getResources().getString(R.string.intervention_distance) + "N.A.");

				}
				item.put("image", listDae.get(i).getImage());
				// The row's position in listDae, which onItemClick reads back.
				item.put("id",i);
				arrayList.add(item);
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			arrayList = new ArrayList<>();
		}

		// getView reads both arrays by position. from[0..3] fill views to[0..3], and from[4] and
		// from[5] supply the coordinates for the button to[4]. Reordering either array changes
		// where the data goes.
		String[] from = {"company", "address", "distance", "image", "latitude", "longitude"};
		int[] to = {R.id.elementDae_textViewCompany, R.id.elementDae_textViewAddress, R.id.elementDae_textViewDistance, R.id.elementDae_imageViewDae, R.id.elementDae_btnNav};
		adapter = new PolCustomAdapter(getActivity(), arrayList, R.layout.element_dae, from, to);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Log.v(TAG, String.valueOf(view));
		Log.v(TAG, String.valueOf(position));
		Log.v(TAG, String.valueOf(id));
		Log.v(TAG, String.valueOf(parent.getItemAtPosition(position)));

		// Recovers the listDae index from the row map, not from the adapter position.
		int pos = (int) ((HashMap<String, Object>) parent.getItemAtPosition(position)).get("id");
		TypePoi dae = listDae.get(pos);

		daeRouter.navigateToDetail(dae);
	}

	/**
	 * Sort the list of dae according to GPS
	 *
	 * @param loc The location polled from the user
	 */
	public void daeGpsSorting(Location loc) {
		// Selection sort by distance. Each pass finds the nearest remaining record, saves its
		// distance, moves it to tmpListDae and removes it from listDae, for n² distance checks in
		// total. For example, with 500 m, 200 m and 900 m the order becomes 200, 500, 900. Because
		// the test is strict, a tie keeps the earlier record.
		List<TypePoi> tmpListDae = new ArrayList<>();
		int index = 0;
		float currentdistance;
		float minDistance;
		Log.i(TAG, "starting sorting...");
		while (listDae.size() > 0) {
			// One Location object is reused for every distance check. Its provider name plays no
			// part in distanceTo.
			Location temp = new Location("dummyprovider");
			temp.setLatitude(listDae.get(0).getLatitude());
			temp.setLongitude(listDae.get(0).getLongitude());

			minDistance = loc.distanceTo(temp);

			index = 0;

			for (int j = 1; j < listDae.size(); j++) {
				temp.setLatitude(listDae.get(j).getLatitude());
				temp.setLongitude(listDae.get(j).getLongitude());

				currentdistance = loc.distanceTo(temp);
				if (currentdistance < minDistance) {
					minDistance = currentdistance;
					index = j;
				}
			}
			listDae.get(index).setDistance(minDistance);
			tmpListDae.add(listDae.get(index));
			listDae.remove(index);
		}

		// listDae is refilled rather than replaced, so it keeps referring to the same list object.
		listDae.clear();
		listDae.addAll(tmpListDae);
	}

	// Declaration of a custom adapter for more fancy use of the list view
	public class PolCustomAdapter extends SimpleAdapter {

		Context context;
		ArrayList<HashMap<String, Object>> data;

		int resource;
		String[] from;
		int[] to;

		public PolCustomAdapter(Context context,
								List<? extends Map<String, ?>> data, int resource,
								String[] from, int[] to) {
			super(context, data, resource, from, to);
			this.context = context;
			// The cast requires the caller to pass an ArrayList of HashMaps, as generateAdapter
			// does.
			this.data = (ArrayList<HashMap<String, Object>>) data;
			this.resource = resource;
			this.from = from;
			this.to = to;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Coordinates are kept as strings for the navigator call in the click listener.
			final String lat = this.data.get(position).get(from[4]).toString();
			final String lng = this.data.get(position).get(from[5]).toString();
			String address = this.data.get(position).get(from[1]).toString();
			LayoutInflater inflater = getActivity().getLayoutInflater();
			// A new row view is inflated on every call. convertView is not reused.
			View listItemView = inflater.inflate(resource, parent, false);

			TextView textViewCompany = listItemView.findViewById(to[0]);
			textViewCompany.setText(this.data.get(position).get(from[0]).toString());

			TextView textViewAddress = listItemView.findViewById(to[1]);
			textViewAddress.setText(address);

			TextView textViewDistance = listItemView.findViewById(to[2]);
			textViewDistance.setText(this.data.get(position).get(from[2]).toString());

			ImageView imageViewDae = listItemView.findViewById(to[3]);
			String imageAddress = this.data.get(position).get(from[3]).toString();
			// An empty image string skips loading, and the view keeps its layout default.
			if (!imageAddress.equals("")) {
				Glide.with(requireContext()).load(imageAddress).placeholder(R.drawable.uil_missing).error(R.drawable.uil_error).into(imageViewDae);
			}

			Button btnNav = listItemView.findViewById(to[4]);
			btnNav.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
					// If opening the navigator reports failure, a toast explains it. The cast
					// needs the adapter's context to be an Activity, as getActivity() supplies.
					if (!DosUtils.openGoogleNavigator((Activity) context, lat, lng)) {
						Toast.makeText(v.getContext(), DaeListFragment.this.getResources().getString(R.string.globals_noGoogleNavigator), Toast.LENGTH_SHORT).show();
					}
				}
			});
			return listItemView;
		}
	}

	@Override
	public ScreenViewType getAnalyticsViewType() {
		return ScreenViewType.DAE_LIST;
	}
}
