/*
 * Shows one intervention's details and lets the user ask to take part by dragging a slider, or
 * turn it down with a reject button when that option is enabled. The intervention comes either
 * from the fragment arguments or, after a slider request was saved, from the global current
 * intervention. Both actions send a PTaskIntervention request whose answer comes back through
 * resultCallback; the shared feedback flag tells that callback which action it is answering. A
 * participation answer either opens the accepted screen, opens the can't-accept screen, or starts
 * a timer that sends the request again. The distance to the site comes from the route view model
 * when useGoogleDirections is set, and is otherwise worked out as a straight line from the device
 * location.
 */
package com.callador.momentum.legacy.frag.emergency;

import android.app.ProgressDialog;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import ch.callador.core.intervention.routes.UserDistanceViewModel;
import ch.callador.core.intervention.routes.display_model.RouteDisplayModel;
import ch.callador.core.intervention.routes.model.RouteMode;
import ch.callador.lib_location.service.LocationService;

import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.legacy.font.AlphaTextView;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.ApiResultIntervention;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.networking.PTaskIntervention;
import com.callador.momentum.legacy.type.TypeLoginData;
import com.callador.momentum.legacy.utils.EmergencyUtils;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.momentum.legacy.utils.Slider;
import com.callador.networking.task.DosCompleteListener;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements DosCompleteListener so that every PTaskIntervention started here reports back to
 * resultCallback.
 */
public class EmergencyFragDetail extends FragmentHandleToolbar implements DosCompleteListener {


    private static final String TAG = EmergencyFragDetail.class.getSimpleName();
    private EmergencyRouter emergencyRouter;
    private LocationService locationService;

    /**
     * Arguments key under which the caller passes the serialized TypeIntervention;
     * getSelectedEmergency reads it when no waiting request is stored.
     */
    public static final String SELECTED_EMERGENCY_KEY = "selectedEmergency";

    private UserDistanceViewModel userDistanceViewModel;

    private TextView tvCreationTime, tvUpdateTime, tvEstimatedTime,
            tvRemainingTime, tvTitle, tvGroups, tvPlace, tvGoogleDistance, tvGoogleDistanceTitle,
            tvGoogleTimeTitle, tvGoogleTime, tvAddress, tvFloor, tvDistance, tvName, tvNotes, txtWaitingMessage, tvSliderInfo;
    private AlphaTextView tvSliderText;
    private RelativeLayout slider;
    /**
     * Holds only the most recently created progress dialog, so each caller dismisses it before
     * showDialog replaces it.
     */
    private ProgressDialog dialog;

    private Slider seekBar;

    private TypeLoginData myLoginData;
    /**
     * Set just before each request is sent: true for a participation request, false for a
     * rejection. resultCallback reads it to decide how to handle the answer, so it always reflects
     * the last request that was started.
     */
    private boolean feedback;
    private TypeIntervention selectedEmergency;
    /**
     * Read once in onCreateView. It selects which distance fields setFields and
     * showRouteNoGpsError fill, and whether userDistanceViewModel exists at all.
     */
    private Boolean useGoogleDirections;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiEmergencyDetail_text_title);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_emergency_detail, null);
        emergencyRouter = new EmergencyRouter(NavHostFragment.findNavController(this));
        BootStrap.Companion companion = BootStrap.Companion;
        locationService = companion.getInstance().getLocationService();

        myLoginData = PolUtils.getLoginData(getActivity());
        // Init layout elements.
        tvCreationTime = view.findViewById(R.id.emergencyFragDetail_textViewCreationTime);
        tvUpdateTime = view.findViewById(R.id.emergencyFragDetail_textViewUpdateTime);
        tvEstimatedTime = view.findViewById(R.id.emergencyFragDetail_textViewEstimatedTime);
        tvRemainingTime = view.findViewById(R.id.emergencyFragDetail_textViewRemainingTime);
        tvTitle = view.findViewById(R.id.emergencyFragDetail_textViewTitle);
        tvGroups = view.findViewById(R.id.emergencyFragDetail_textViewGroups);
        tvPlace = view.findViewById(R.id.emergencyFragDetail_textViewPlace);
        tvAddress = view.findViewById(R.id.emergencyFragDetail_textViewAddress);
        tvFloor = view.findViewById(R.id.emergencyFragDetail_textViewFloor);
        tvDistance = view.findViewById(R.id.emergencyFragDetail_textViewDistance);
        tvGoogleDistanceTitle = view.findViewById(R.id.emergencyFragDetail_textViewGoogleDistanceLabel);
        tvGoogleDistance = view.findViewById(R.id.emergencyFragDetail_textViewGoogleDistance);
        tvGoogleTimeTitle = view.findViewById(R.id.emergencyFragDetail_textViewGoogleTimeLabel);
        tvGoogleTime = view.findViewById(R.id.emergencyFragDetail_textViewGoogleTime);
        tvName = view.findViewById(R.id.emergencyFragDetail_textViewName);
        tvNotes = view.findViewById(R.id.emergencyFragDetail_textViewNotes);
        TextView tvInfo = view.findViewById(R.id.emergencyFragDetail_textViewInfo);
        slider = view.findViewById(R.id.slider);
        txtWaitingMessage = view.findViewById(R.id.txtWaitingMessage);
        tvSliderInfo = view.findViewById(R.id.emergencyFragDetail_textViewSliderInfo);
        tvSliderText = view.findViewById(R.id.emergencyFragDetail_textViewSliderText);
        selectedEmergency = getSelectedEmergency();
        // The order here matters: setFields reads useGoogleDirections and, when it is true, calls
        // fetchDistanceFrom on the view model. The flag and the observers therefore have to be in
        // place before setFields runs, or the first route result would have no observer.
        this.useGoogleDirections = Globals.getInstance().useGoogleApiForUserDistance(requireContext());
        if (this.useGoogleDirections) {
            this.userDistanceViewModel = UserDistanceViewModel.Companion.create(this, companion.getInstance().getServiceLocator());
            initGoogleDistanceBindings();
        }
        setFields();
        seekBar = view.findViewById(R.id.emergencyFragDetail_seekBar);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // When rejection is enabled, the info text is replaced by the reject button.
        if (Globals.getInstance().enableRejectIntervention(requireContext())) {
            tvInfo.setVisibility(View.GONE);
            Button btn = view.findViewById(R.id.btn_reject_mission);
            btn.setVisibility(View.VISIBLE);
            // A rejection sends the same intervention request with feedback false, so
            // resultCallback only pops this screen off the back stack and ignores the response
            // body.
            btn.setOnClickListener(v -> {
                feedback = false;
                String url = PolUtils.getInterventionUrl(getActivity(), myLoginData, locationService.getLocation(), selectedEmergency.getId(), feedback);
                PTaskIntervention myTask = new PTaskIntervention(getActivity(), this, PTaskIntervention.TASK_CODE);
                myTask.execute(url);

                dismissDialog();
                showDialog(getString(R.string.globals_loading));
            });
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                Log.d(TAG, "onStopTrackingTouch " + seek.getProgress());
                // A release counts only when progress is above 99. Anything lower snaps back to 0.
                // If no location is available the release does nothing further, and resultCallback
                // later resets the bar.
                if (seek.getProgress() > 99) {
                    if (locationService.hasLocation()) {
                        // The global intervention is set first because saveInterventionAsActive
                        // stores the JSON that Globals returns as the current intervention.
                        // Passing true stores the waiting-button flag, which makes
                        // getSelectedEmergency read from Globals the next time this screen opens.
                        Globals.getInstance().setArCurrentIntervention(selectedEmergency);
                        saveInterventionAsActive(true);
                        startRequestToParticipate(true);
                    }
                } else {
                    seek.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStartTrackingTouch " + seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG, "onProgressChanged " + seekBar.getProgress());
                // Fades the slider label as the thumb moves. For example, progress 0 gives alpha
                // 255 and progress 20 gives 255 - 100 = 155. From 50 upward the alpha is pinned at
                // 0, so the value never goes below zero.
                if (progress >= 50) {
                    tvSliderText.onSetAlpha(0);
                } else {
                    tvSliderText.onSetAlpha(255 - (progress * 5));
                }
            }
        });
        // If there is a waiting intervention show warning message, else activate slider.
        if (PolUtils.hasWaitingIntervention(getActivity())) {
            showWaitingMessage();
            // A stored waiting request is sent again right away, without a loading dialog, while
            // the waiting message is shown.
            startRequestToParticipate(false);
        } else {
            showSlider();
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The attendees menu appears only when the intervention needs an attendee list and has
        // already been marked accepted or refused on this device, which interventionTaskEnd does.
        if (selectedEmergency.getAttendeeListRequired() &&
                EmergencyUtils.INSTANCE.isEmergencyAcceptedOrRefused(getContext(), selectedEmergency.getId())) {
            inflater.inflate(R.menu.menu_emergency_attendees, menu);
        } else {
            inflater.inflate(R.menu.menu_empty, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.item_attendees) {
            emergencyRouter.navigateFromPreviewToAttendees(selectedEmergency.getId());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shared by the slider release (with a loading dialog) and by the stored-waiting and timer
     * paths (without one). Setting feedback to true makes resultCallback pass a successful body on
     * to interventionTaskEnd.
     */
    private void startRequestToParticipate(Boolean showLoading) {
        dismissDialog();
        if (showLoading) {
            showDialog(getString(R.string.globals_loading));
        }

        feedback = true;
        String url = PolUtils.getInterventionUrl(getActivity(), myLoginData, locationService.getLocation(), selectedEmergency.getId(), feedback);
        PTaskIntervention myTask = new PTaskIntervention(getActivity(), this, PTaskIntervention.TASK_CODE);

        myTask.execute(url);
    }

    /**
     * Once saveInterventionAsActive(true) has stored the waiting-button flag, the intervention
     * comes from Globals instead of the arguments, so a reopened screen shows the intervention
     * that was requested.
     */
    private TypeIntervention getSelectedEmergency() {
        if (PolUtils.getButtonWaitingPressed(getActivity())) {
            return Globals.getInstance().getArCurrentIntervention().getData().getIntervention();
        } else {
            return (TypeIntervention) getArguments().getSerializable(SELECTED_EMERGENCY_KEY);
        }
    }

    /**
     * Observers are tied to the view lifecycle. A null route is ignored, and false loading or
     * error values leave the current labels as they are.
     */
    private void initGoogleDistanceBindings() {
        this.userDistanceViewModel.getUserRoute().observe(getViewLifecycleOwner(), routeDisplayModel -> {
            if (routeDisplayModel !=null) {
                displayRoute(routeDisplayModel);
            }
        });
        this.userDistanceViewModel.isLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showRouteLoading();
            }
        });
        this.userDistanceViewModel.isError().observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                showRouteError();
            }
        });
    }

    /**
     * Converts the route into labelled text. For example, a driving route of 2500 m becomes "2.5
     * km". With the "#.#" pattern, 3000 m becomes "3 km" because no trailing zero is printed.
     */
    private void displayRoute(@NonNull RouteDisplayModel model) {
        String modeString = formatRouteMode(model.getMode());

        String distanceTitle = String.format(getString(R.string.intervention_google_distance_title), modeString);
        String sDistance = new DecimalFormat("#.#").format(mToKm(model.getDistanceMeters())) + " km";
        EmergencyFragList.setLabel(distanceTitle, tvGoogleDistanceTitle, distanceTitle);
        EmergencyFragList.setLabel(sDistance, tvGoogleDistance, sDistance);

        String timeTitle = String.format(getString(R.string.intervention_google_time_title), modeString);
        // secToMin uses integer division, so 125 s becomes "2 min" and anything under 60 s shows
        // "0 min".
        String sTime = new DecimalFormat("#").format(secToMin(model.getDurationSeconds())) + " min";
        EmergencyFragList.setLabel(timeTitle, tvGoogleTimeTitle, timeTitle);
        EmergencyFragList.setLabel(sTime, tvGoogleTime, sTime);
    }

    private void showRouteLoading() {
        showRouteDefaultTitles();
        EmergencyFragList.setLabel(getString(R.string.globals_loading), tvGoogleDistance, getString(R.string.globals_loading));
        EmergencyFragList.setLabel(getString(R.string.globals_loading), tvGoogleTime, getString(R.string.globals_loading));
    }

    /**
     * An error is shown as a generic error only while a location is available. Without one, the
     * no-GPS text is shown instead, since the missing location is the more likely cause.
     */
    private void showRouteError() {
        showRouteDefaultTitles();
        if (locationService != null && locationService.hasLocation()) {
            EmergencyFragList.setLabel(getString(R.string.generic_error), tvGoogleDistance, getString(R.string.generic_error));
            EmergencyFragList.setLabel(getString(R.string.generic_error), tvGoogleTime, getString(R.string.generic_error));
        } else {
            showRouteNoGpsError();
        }
    }

    private void showRouteDefaultTitles() {
        String distanceTitle = String.format(getString(R.string.intervention_google_distance_title), "");
        EmergencyFragList.setLabel(distanceTitle, tvGoogleDistanceTitle, distanceTitle);
        String timeTitle = String.format(getString(R.string.intervention_google_time_title), "");
        EmergencyFragList.setLabel(timeTitle, tvGoogleTimeTitle, timeTitle);
    }

    /**
     * Shows the no-GPS text in whichever distance fields are in use and passes null for the other
     * set.
     */
    private void showRouteNoGpsError() {
        if (useGoogleDirections) {
            EmergencyFragList.setLabel(getString(R.string.uiEmergencyDetail_text_noGps), tvGoogleDistance, getString(R.string.uiEmergencyDetail_text_noGps));
            EmergencyFragList.setLabel(getString(R.string.uiEmergencyDetail_text_noGps), tvGoogleTime, getString(R.string.uiEmergencyDetail_text_noGps));
            EmergencyFragList.setLabel(null, tvDistance, null);
        } else {
            EmergencyFragList.setLabel(null, tvGoogleDistance, null);
            EmergencyFragList.setLabel(null, tvGoogleTime, null);
            EmergencyFragList.setLabel(getString(R.string.uiEmergencyDetail_text_noGps), tvDistance, getString(R.string.uiEmergencyDetail_text_noGps));
        }
    }

    /**
     * Only DRIVING and WALKING have a label. Any other mode throws IllegalStateException.
     */
    private String formatRouteMode(RouteMode mode) {
        switch (mode) {
            case DRIVING:
                return getString(R.string.intervention_route_mode_driving);
            case WALKING:
                return getString(R.string.intervention_route_mode_walking);
            default:
                throw new IllegalStateException("Unexpected value: " + mode);
        }
    }

    /**
     * The dialog cannot be cancelled by the user and stays up until dismissDialog runs. An
     * exception from show() is logged rather than thrown.
     */
    private void showDialog(String message) {
        dialog = new ProgressDialog(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }
    }

    /**
     * Does nothing when no dialog has been created yet. An exception from dismiss() is logged.
     */
    private void dismissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Parses the participation answer as ApiResultIntervention. Its heroTime selects the outcome:
     * 0 means accepted, -1 means refused, and any other value is the number of seconds to wait
     * before asking again.
     */
    private void interventionTaskEnd(String result) {
        ApiResultIntervention resultIntervention = new GsonBuilder().create().fromJson(result, ApiResultIntervention.class);
        if (resultIntervention.isSuccess()) {
            int heroTime = resultIntervention.getData().getHeroTime();
            Log.i(TAG, "HeroTime: " + heroTime);
            // Accepted: the raw JSON answer becomes the current intervention before
            // saveInterventionAsActive stores it. The waiting flag is cleared, so
            // getSelectedEmergency goes back to the arguments.
            if (heroTime == 0) {
                // Save current intervention.
                Globals.getInstance().setArCurrentIntervention(result);
                saveInterventionAsActive(false);
                EmergencyUtils.INSTANCE.saveEmergencyAsAccepted(getContext(), selectedEmergency.getId());

                emergencyRouter.navigateFromPreviewToDetail();
            } else if (heroTime == -1) {
                // The can't-accept screen shows the answer's messages.
                Globals.getInstance().setArCurrentIntervention(result);
                // Refused: the saved accepted-emergency JSON is deleted and the id is recorded as
                // refused, which also enables the attendees menu.
                PolUtils.deleteJsonAcceptedEmergency(getActivity());
                EmergencyUtils.INSTANCE.saveEmergencyAsRefused(getContext(), selectedEmergency.getId());
                emergencyRouter.navigateFromPreviewToCantAcceptAsRoot(selectedEmergency.getId(), selectedEmergency.getAttendeeListRequired());
            } else {
                // Still pending: the slider is hidden behind the waiting message, and the timer
                // sends the request again.
                showWaitingMessage();
                // Start MyTimerTask after heroTime seconds.
                MyTimerTask myTimerTask = new MyTimerTask();
                Timer timer = new Timer();
                // heroTime is in seconds and Timer.schedule takes milliseconds, so a heroTime of
                // 30 gives a delay of 30000 ms.
                timer.schedule(myTimerTask, heroTime * 1000);
            }
        } else {
            // An answer without success clears the saved accepted emergency and returns to the
            // root of the navigation stack.
            PolUtils.deleteJsonAcceptedEmergency(getActivity());

            emergencyRouter.popToRoot();
        }
    }

    /**
     * Stores the current intervention JSON and the waiting flag, and resets the leave and complete
     * button flags so that a new intervention starts with neither step pressed.
     */
    private void saveInterventionAsActive(boolean buttonWaitingPressed) {
        PolUtils.saveJsonAcceptedEmergencyString(getActivity(), Globals.getInstance().getJsonCurrentIntervention());
        PolUtils.saveButtonWaitingPressed(getActivity(), buttonWaitingPressed);
        PolUtils.saveButtonLeaveToEmergencyPressed(getActivity(), false);
        PolUtils.saveButtonCompleteEmergencyPressed(getActivity(), false);
    }

    /**
     * Runs on the Timer's background thread, so the request is posted to the UI thread. It is
     * skipped when the fragment no longer has an activity.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> startRequestToParticipate(false));
            }
        }
    }

    /**
     * Hides the slider and its hint and shows the waiting text. showSlider does the opposite.
     */
    private void showWaitingMessage() {
        tvSliderInfo.setVisibility(View.INVISIBLE);
        txtWaitingMessage.setVisibility(View.VISIBLE);
        slider.setVisibility(View.INVISIBLE);
    }

    private void showSlider() {
        tvSliderInfo.setVisibility(View.VISIBLE);
        txtWaitingMessage.setVisibility(View.INVISIBLE);
        slider.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the labels from selectedEmergency, which must already be set, then starts the distance
     * display.
     */
    private void setFields() {
        EmergencyFragList.setLabel(selectedEmergency.getCreationTime(), tvCreationTime, selectedEmergency.getCreationTime());
        EmergencyFragList.setLabel(selectedEmergency.getUpdateTime(), tvUpdateTime, selectedEmergency.getUpdateTime());
        EmergencyFragList.setLabel(selectedEmergency.getRemainingTime(), tvRemainingTime, PolUtils.buildTimeString(getActivity(), selectedEmergency.getRemainingTime()));
        EmergencyFragList.setLabel(selectedEmergency.getTitle(), tvTitle, selectedEmergency.getTitle());
        EmergencyFragList.setLabel(selectedEmergency.getGroups(), tvGroups, selectedEmergency.getGroups());
        EmergencyFragList.setLabel(selectedEmergency.getPlace(), tvPlace, selectedEmergency.getPlace());
        EmergencyFragList.setLabel(selectedEmergency.getEstimatedTime(), tvEstimatedTime, PolUtils.buildTimeString(getActivity(), String.valueOf(selectedEmergency.getEstimatedTime())));
        EmergencyFragList.setLabel(selectedEmergency.getName(), tvName, selectedEmergency.getName());
        EmergencyFragList.setLabel(selectedEmergency.getObservation(), tvNotes, selectedEmergency.getObservation());

        // The civic number is appended only after a non-empty street, for example "Main St, 12".
        // Without a street, the whole address row is hidden.
        if (!TextUtils.isEmpty(selectedEmergency.getStreet())) {
            String address = "";
            address += selectedEmergency.getStreet();
            if (!TextUtils.isEmpty(selectedEmergency.getCivicNumber())) {
                address += ", " + selectedEmergency.getCivicNumber();
            }
            tvAddress.setText(address);
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            // Find parent layout and hide both address title and address value.
            ((View) tvAddress.getParent()).setVisibility(View.GONE);
        }
        EmergencyFragList.setLabel(selectedEmergency.getFloor(), tvFloor, selectedEmergency.getFloor());
        // This Location only carries the intervention's coordinates so that distanceTo and
        // fetchDistanceFrom can be given a Location object.
        Location emergencyLocation = new Location("fake");
        emergencyLocation.setLatitude(selectedEmergency.getLatitude());
        emergencyLocation.setLongitude(selectedEmergency.getLongitude());
        // With a device location, either the view model fetches a route asynchronously or the
        // straight-line distance is shown at once. The other set of fields is cleared in each
        // case.
        if (locationService != null && locationService.hasLocation()) {
            if (useGoogleDirections) {
                EmergencyFragList.setLabel(null, tvDistance, null);
                this.userDistanceViewModel.fetchDistanceFrom(locationService.getLocation(), emergencyLocation);
            } else {
                EmergencyFragList.setLabel(null, tvGoogleDistance, null);
                EmergencyFragList.setLabel(null, tvGoogleTime, null);
                DecimalFormat df = new DecimalFormat("0.00");
                String distanceString = formatDistance(locationService.getLocation().distanceTo(emergencyLocation), df);
                EmergencyFragList.setLabel(distanceString, tvDistance, distanceString);
            }
        } else {
            showRouteNoGpsError();
        }

    }

    /**
     * Distances above 1000 m are truncated to whole meters before converting, so 1500.7 m shows
     * "1.50 km". Smaller values stay in meters, so 850.25 shows "850.25 mt", and exactly 1000
     * shows "1000.00 mt".
     */
    private String formatDistance(float distanceInMeters, DecimalFormat df) {
        if (distanceInMeters > 1000) {
            return df.format(mToKm((int) distanceInMeters)) + " km";
        } else {
            return df.format(distanceInMeters) + " mt";
        }
    }

    private float mToKm(float m) {
        return m / 1000f;
    }

    private int secToMin(int secondi) {
        return secondi / 60;
    }

    @Override
    public void resultCallback(boolean success, int taskCode, String result) {
        seekBar.setProgress(0);
        if (taskCode == PTaskIntervention.TASK_CODE) {
            Log.i(TAG, "success: " + success);
            dismissDialog();
            if (feedback) {
                if (success) {
                    interventionTaskEnd(result);
                }
            } else {
                NavHostFragment.findNavController(this).popBackStack();
            }
        }
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.EMERGENCY_DETAIL;
    }
}
