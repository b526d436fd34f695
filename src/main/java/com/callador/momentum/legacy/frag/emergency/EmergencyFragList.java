/*
 * Shows the signed-in user's emergency interventions as a list, or routes straight to a preview or
 * detail screen when an intervention is already accepted or waiting. performRefresh asks
 * MainActivity to run an emergency search. The emergencySearchUpdated LiveData in Globals then
 * triggers interventionsListUpdate, which reads the stored response, builds one map per record and
 * binds PolCustomAdapter. Authentication LiveData switches between the no-emergency and no-login
 * messages, and location LiveData redraws rows so distances are recomputed. A row click uses the
 * stored listPosition to pick the TypeIntervention to open.
 */
package com.callador.momentum.legacy.frag.emergency;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.callador.core.authentication.repository.IsAuthenticatedRepository;
import ch.callador.lib_location.service.LocationService;

import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.legacy.activity.main.MainActivity;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.DataInterventions;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.utils.PolUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyFragList extends FragmentHandleToolbar implements AdapterView.OnItemClickListener {
    private static final String TAG = "EmergencyFragList";
    /**
     * Records from the last successful non-empty response; onItemClick indexes into it by the
     * listPosition saved in each row map, so it is replaced together with the adapter.
     */
    private List<TypeIntervention> listIntervention;

    private ListView lv;

    private TextView tvMessage;
    private LinearLayout llMessage;
    private ImageView ivLock;
    /**
     * Stays null until the first non-empty list, which is why the location observer checks it.
     */
    private PolCustomAdapter adapter;
    private EmergencyRouter interventionRouter;

    private SwipeRefreshLayout swipeRefreshLayout;
    private LocationService locationService;
    private IsAuthenticatedRepository isAuthenticatedRepository;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiEmergencyList_text_title);
    }

    @Override
    public void onStart() {
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Bound to the fragment's lifecycle rather than the view's; any emitted value, whatever
        // its Boolean, rebuilds the list from Globals, and an already stored value is delivered
        // once the fragment is active.
        Globals.getInstance().emergencySearchUpdated.observe(this, observer);
        super.onStart();
    }

    /**
     * The Boolean is ignored; only the arrival of an update matters.
     */
    private final Observer<Boolean> observer = b -> interventionsListUpdate();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.frag_emergency_list, null);

        interventionRouter = new EmergencyRouter(NavHostFragment.findNavController(this));
        locationService = BootStrap.Companion.getInstance().getLocationService();
        isAuthenticatedRepository = BootStrap.Companion.getInstance().getServiceLocator().getIsAuthenticatedRepository(requireContext());

        llMessage = ret.findViewById(R.id.emergencyFragList_linearLayoutMsg);
        // The message panel starts hidden until an auth or list update decides what to show.
        llMessage.setVisibility(View.GONE);
        tvMessage = ret.findViewById(R.id.emergencyFragList_textViewMsg);
        swipeRefreshLayout = ret.findViewById(R.id.swipeRefreshLayout);
        lv = ret.findViewById(R.id.emergencyFragList_listView);
        ivLock = ret.findViewById(R.id.imgLock);

        // With a stored accepted or waiting intervention its JSON becomes the current intervention
        // and no search is run; a waiting one wins, because that check is made first.
        if (PolUtils.hasAcceptedIntervention(getActivity()) || PolUtils.hasWaitingIntervention(getActivity())) {
            Globals.getInstance().setArCurrentIntervention(PolUtils.getJsonAcceptedEmergencyString(getActivity()));
            if (PolUtils.hasWaitingIntervention(getActivity())) {
                interventionRouter.navigateToPreviewAsRoot();
            } else {
                interventionRouter.navigateToDetailAsRoot();
            }
        } else {
            performRefresh();
        }

        // Swipe and bindings are set up in both branches, so a routed-away view still holds its
        // observers.
        initSwipeRefreshLayout();
        initBindings();

        return ret;
    }

    private void initBindings() {
        // A signed-out value always replaces the screen with the lock message, even over a filled
        // list.
        isAuthenticatedRepository.isAuthenticatedLiveData().observe(getViewLifecycleOwner(), s -> {
            // A signed-in value must not hide a list that this view has already filled.
            if (!s || lv.getAdapter() == null) {
                updateView(s);
            }
        });
        locationService.getLocationAsLiveData().observe(getViewLifecycleOwner(), s -> {
            // This updates adapter on every gps update
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_empty, menu);
    }

    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        // Pulling down reruns performRefresh; the spinner is stopped by interventionsListUpdate
        // or, when signed out, at once.
        swipeRefreshLayout.setOnRefreshListener(this::performRefresh);
    }

    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    private void interventionsListUpdate() {
        // The spinner is cleared first so every branch below ends the refresh.
        swipeRefreshLayout.setRefreshing(false);
        // Three cases fall back to a message: no stored response, a failed response, or a count of
        // zero.
        if (Globals.getInstance().getArInterventions() == null) {
            updateView(isAuthenticatedRepository.isAuthenticated());
        } else if (Globals.getInstance().getArInterventions().isSuccess()) {
            if (Globals.getInstance().getArInterventions().getData().getCount() > 0) {
                // The successful response's data is assumed to be DataInterventions here.
                listIntervention = ((DataInterventions) Globals.getInstance().getArInterventions().getData()).getRecords();

                // Each map holds display strings, coordinates and the record's index, e.g. the
                // third record gets listPosition 2, so a click maps back to listIntervention.
                ArrayList<HashMap<String, ?>> interventionHashMapList = new ArrayList<>();
                for (int i = 0; i < listIntervention.size(); i++) {
                    HashMap<String, Object> itemHashMap = new HashMap<>();
                    itemHashMap.put("title", listIntervention.get(i).getTitle());
                    itemHashMap.put("place", listIntervention.get(i).getPlace());
                    itemHashMap.put("address", listIntervention.get(i).getStreet());
                    itemHashMap.put("time", listIntervention.get(i).getEstimatedTime());
                    itemHashMap.put("code", listIntervention.get(i).getExternalCode());
                    itemHashMap.put("latitude", listIntervention.get(i).getLatitude());
                    itemHashMap.put("longitude", listIntervention.get(i).getLongitude());
                    itemHashMap.put("listPosition", i);
                    interventionHashMapList.add(itemHashMap);
                }

                // Only these four keys are bound to text views by position; latitude and longitude
                // are read separately in getView for the distance.
                String keyArray[] = {"title", "place", "address", "time"};
                int valueArray[] = {R.id.elementEmergency_textViewTitle,
                        R.id.elementEmergency_textViewPlace,
                        R.id.elementEmergency_textViewAddress,
                        R.id.elementEmergency_textViewTime};

                adapter = new PolCustomAdapter(getActivity(), interventionHashMapList, R.layout.element_emergency, keyArray, valueArray);
                lv.setAdapter(adapter);
                lv.setOnItemClickListener(this);
                lv.setVisibility(View.VISIBLE);
                llMessage.setVisibility(View.GONE);

                // Checked on every non-empty update, so the GPS prompt can reappear after each
                // refresh while the provider is off.
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    buildAlertMessageNoGps();
                }
            } else {
                updateView(isAuthenticatedRepository.isAuthenticated());
            }
        } else {
            updateView(isAuthenticatedRepository.isAuthenticated());
        }
    }

    /**
     * Both cases hide the list and show the message panel; only the text and the lock icon differ.
     */
    private void updateView(Boolean login) {
        if (login) {
            tvMessage.setText(getResources().getString(R.string.uiEmergencyList_text_noEmergency));
            lv.setVisibility(View.GONE);
            llMessage.setVisibility(View.VISIBLE);
            ivLock.setVisibility(View.GONE);
        } else {
            tvMessage.setText(getResources().getString(R.string.uiEmergencyList_text_noLogin));
            lv.setVisibility(View.GONE);
            llMessage.setVisibility(View.VISIBLE);
            ivLock.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Signed in, the result arrives later through emergencySearchUpdated; signed out, the view is
     * left as it is.
     */
    public void performRefresh() {
        if (isAuthenticatedRepository.isAuthenticated()) {
            getMainActivity().performEmergencySearch();
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
                            long id) {

        Log.v(TAG, "onItemClick - view " + v);
        Log.v(TAG, "onItemClick - position " + position);
        Log.v(TAG, "onItemClick - id " + id);
        Log.v(TAG, "onItemClick - selected item " + parent.getItemAtPosition(position));
        // The clicked item is the row's HashMap; its stored listPosition, not the adapter
        // position, selects the record.
        int listPosition = (Integer) ((HashMap<String, ?>) parent.getItemAtPosition(position)).get("listPosition");

        TypeIntervention typeIntervention = listIntervention.get(listPosition);
        interventionRouter.navigateFromListToPreview(typeIntervention);
    }

    /**
     * An empty or null info hides the label's parent container; otherwise text is shown, which may
     * differ from info, as with the formatted time.
     */
    public static void setLabel(String info, TextView infoTextView, String text) {
        if (TextUtils.isEmpty(info)) {
            ((View) infoTextView.getParent()).setVisibility(View.GONE);
        } else {
            ((View) infoTextView.getParent()).setVisibility(View.VISIBLE);
            infoTextView.setText(text);
        }
    }

    private void buildAlertMessageNoGps() {

        // Not cancelable, so the user must pick: yes opens the system location settings, no just
        // closes the dialog.
        AlertDialog alert = new AlertDialog.Builder(getContext()).setMessage(getResources().getString(R.string.dialogHome_messageNoGps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.globals_yes),
                        (dialog, id) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(getResources().getString(R.string.globals_no),
                        (dialog, id) -> dialog.cancel())
                .create();
        alert.show();
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.EMERGENCY_LIST;
    }

    /**
     * An inner class so getView can reach the fragment's activity, strings and locationService;
     * the constructor arguments are kept for getView to read.
     */
    public class PolCustomAdapter extends SimpleAdapter {
        Context context;
        ArrayList<HashMap<String, Object>> data;
        int resource;
        String[] from;
        int[] to;


        PolCustomAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
            this.context = context;
            // The cast relies on interventionsListUpdate passing an ArrayList of HashMaps.
            this.data = (ArrayList<HashMap<String, Object>>) data;
            this.resource = resource;
            this.from = from;
            this.to = to;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A fresh row is inflated on every call instead of reusing convertView, so every label
            // and visibility is set from scratch.
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View currentView = inflater.inflate(resource, parent, false);
            if (!Globals.getInstance().showEmergencyHeart(requireContext())) {
                ImageView heartImg = currentView.findViewById(R.id.heartImg);
                heartImg.setVisibility(View.GONE);
            }
            for (int i = 0; i < from.length; i++) {
                // Each bound key must hold a String or null; null makes setLabel hide that label's
                // container.
                String info = (String) data.get(position).get(from[i]);
                TextView infoTextView = currentView.findViewById(to[i]);
                String text = info;

                // The empty check uses the raw time, while display uses PolUtils.buildTimeString.
                if (to[i] == R.id.elementEmergency_textViewTime) {
                    text = PolUtils.buildTimeString(getActivity(), info);
                }

                setLabel(info, infoTextView, text);
            }

            // When this flag is set the local distance row is hidden entirely.
            if (Globals.getInstance().useGoogleApiForUserDistance(context)) {
                currentView.findViewById(R.id.elementEmergency_linearLayoutDistance).setVisibility(View.GONE);
            } else {

                // Shown when there is no location fix yet.
                String text = getString(R.string.uiEmergencyDetail_text_noGps);

                if (locationService.hasLocation()) {
                    // Unboxing requires each record to carry non-null coordinates.
                    double latitude = (Double) data.get(position).get("latitude");
                    double longitude = (Double) data.get(position).get("longitude");

                    // The provider string is only a label; distanceTo uses just the coordinates.
                    Location locationB = new Location("fake");
                    locationB.setLatitude(latitude);
                    locationB.setLongitude(longitude);

                    // distanceTo gives meters: 1534.2 becomes 1.5342 and shows as "1.53 km"; 850
                    // shows as "850.00 mt", and exactly 1000 stays in meters.
                    float distance = locationService.getLocation().distanceTo(locationB);
                    DecimalFormat df = new DecimalFormat("0.00");
                    if (distance > 1000.0) {
                        distance = distance / 1000.0f;
                        text = df.format(distance) + " km";

                    } else {
                        text = df.format(distance) + " mt";
                    }
                }

                // Text here is never empty, so the distance row stays visible in this branch.
                setLabel(text, currentView.findViewById(R.id.elementEmergency_textViewDistance), text);
            }

            return currentView;
        }

    }

}
