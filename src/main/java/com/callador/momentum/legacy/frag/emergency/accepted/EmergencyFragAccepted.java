/*
 * Shows the emergency intervention the user has accepted, taken from Globals, with its detail
 * fields in a list header and nearby DAE points as the rows below. The leave and complete buttons
 * send start and complete requests carrying the current location. resultCallback checks each JSON
 * reply and stores a pressed flag through PolUtils, and updateButtonsVisibility decides which
 * buttons to show from those stored flags, so the button state survives the screen being rebuilt.
 * A bound TicTacService pushes intervention updates, which highlight changed fields and refill
 * them, and a closure, which stops the service, deletes the stored emergency and returns to the
 * list.
 */
package com.callador.momentum.legacy.frag.emergency.accepted;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import ch.callador.lib_location.service.LocationService;

import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.alerts.ConfirmationAlertDialog;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.intervention.list.InterventionsFragment;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.ApiResultInterventionUpdate;
import com.callador.momentum.legacy.model.DataInterventionUpdate;
import com.callador.momentum.legacy.model.DataPoi;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.model.TypePoi;
import com.callador.momentum.legacy.networking.PTaskInterventionComplete;
import com.callador.momentum.legacy.networking.PTaskInterventionStart;
import com.callador.momentum.legacy.type.TypeLoginData;
import com.callador.momentum.legacy.utils.DialogHelper;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.momentum.service.TicTacService;
import com.callador.networking.task.DosCompleteListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Each implemented interface is one way in: row clicks, network task results, the DAE adapter
 * callback from PTaskUpdateDae, and service updates from TicTacService.
 */
public class EmergencyFragAccepted extends FragmentHandleToolbar implements AdapterView.OnItemClickListener, DosCompleteListener, PTaskUpdateDae.Callback, TicTacService.CallBack {

	private static final String TAG = EmergencyFragAccepted.class.getSimpleName();

	private LocationService locationService;
	/**
	 * Set only while bound, in onServiceConnected, and cleared in onDestroyView; it stays null
	 * until the binding connects.
	 */
	TicTacService ticTacService;
	private TextView tvCreationTime, tvUpdateTime, tvEstimatedTime, tvRemainingTime, tvTitle, tvGroups,
			tvPlace, tvAddress, tvFloor, tvDistance, tvName, tvNotes, tvCompleted, tvLeavingPressed;
	private LinearLayout llDistance;
	private Button tvLeaving;
	private ListView lv;
	/**
	 * Always the latest copy read from Globals; replaced in onCreateView and in
	 * updateIntervention.
	 */
	private TypeIntervention currentIntervention;
	/**
	 * The DAE records that row clicks index into through each row's "id" entry; they come from the
	 * POI data in Globals.
	 */
	private List<TypePoi> listDae;
	private ProgressBar pbTenDae;

	private EmergencyRouter emergencyRouter;

	public EmergencyFragAccepted() {
		// Required empty public constructor
	}

	@Override
	public String getToolbarTitle() {
		return getString(R.string.uiEmergencyAccepted_text_title);
	}

	@Override
	public ScreenViewType getAnalyticsViewType() {
		return ScreenViewType.EMERGENCY_ACCEPTED;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_emergency_accepted, null);

		// The router wraps this fragment's NavController, so every navigation below goes through
		// the same graph.
		emergencyRouter = new EmergencyRouter(NavHostFragment.findNavController(this));

		//Retrieve location service
		locationService = BootStrap.Companion.getInstance().getLocationService();

		// Getting reference to the ListView
		lv = view.findViewById(R.id.emergencyFragAccepted_listView);
		lv.setOnItemClickListener(this);

		View header = getActivity().getLayoutInflater().inflate(R.layout.frag_emergency_accepted_scrollview, null, false);
		// The header holds the detail fields, so list position 0 is the header and not a DAE row.
		lv.addHeaderView(header);

		// Current intervention
		currentIntervention = new TypeIntervention();
		// This must run before setFields and updateButtonsVisibility, which both read
		// currentIntervention.
		currentIntervention = Globals.getInstance().getArCurrentIntervention().getData().getIntervention();

		//Detail intervention
		tvCreationTime = view.findViewById(R.id.emergencyFragAccepted_textViewCreationTime);
		tvUpdateTime = view.findViewById(R.id.emergencyFragAccepted_textViewUpdateTime);
		tvEstimatedTime = view.findViewById(R.id.emergencyFragAccepted_textViewEstimatedTime);
		tvRemainingTime = view.findViewById(R.id.emergencyFragAccepted_textViewRemainingTime);
		tvTitle = view.findViewById(R.id.emergencyFragAccepted_textViewTitle);
		tvGroups = view.findViewById(R.id.emergencyFragAccepted_textViewGroups);
		tvPlace = view.findViewById(R.id.emergencyFragAccepted_textViewPlace);
		tvAddress = view.findViewById(R.id.emergencyFragAccepted_textViewAddress);
		tvFloor = view.findViewById(R.id.emergencyFragAccepted_textViewFloor);
		llDistance = view.findViewById(R.id.emergencyFragAccepted_linearLayoutDistance);
		tvDistance = view.findViewById(R.id.emergencyFragAccepted_textViewDistance);
		tvName = view.findViewById(R.id.emergencyFragAccepted_textViewName);
		tvNotes = view.findViewById(R.id.emergencyFragAccepted_textViewNotes);
		tvLeaving = view.findViewById(R.id.emergencyFragAccepted_textViewLeaving);
		tvCompleted = view.findViewById(R.id.emergencyFragAccepted_textViewCompleted);
		tvLeavingPressed = view.findViewById(R.id.emergencyFragAccepted_textViewEmergencyStatus);

		//Set fields for current
		setFields();
		updateButtonsVisibility();

		// Leaving button requests the start of the emergency
		tvLeaving.setOnClickListener(v -> {

			// Without a fix nothing is sent, because the start URL needs the user's location.
			if (locationService.hasLocation()) {
				Location location = locationService.getLocation();

				TypeLoginData loginData = PolUtils.getLoginData(getActivity());

				// Build the tracking string to send to the server
				String url = PolUtils.getInterventionStartUrl(getActivity(), loginData, location, currentIntervention.getId());

				// Request start of emergency
				new PTaskInterventionStart(getActivity(), this, PTaskInterventionStart.TASK_CODE).execute(url);
			}
		});

		tvCompleted.setOnClickListener(v -> {

			// The confirmation dialog only opens with a fix, since completeIntervention reads the
			// location without checking it.
			if (locationService.hasLocation()) {
				String message = getResources().getString(R.string.uiEmergencyAccepted_button_complete_confirm_message);

				DialogHelper.Companion.openAlert(getActivity(), "", message, () -> {
					completeIntervention();
					return Unit.INSTANCE;
				});
			}
		});


		//Click listener for detail map view
        LinearLayout llMap = view.findViewById(R.id.emergencyFragAccepted_linearLayoutMap);
		llMap.setOnClickListener(v -> emergencyRouter.navigateFromDetailToMap());


		//Click listener for detail map navigator
        LinearLayout llNav = view.findViewById(R.id.emergencyFragAccepted_linearLayoutNav);
		llNav.setOnClickListener(v -> {
			// Coordinates are passed as strings; if no navigator app can be opened, a toast is
			// shown instead.
			String lat = String.valueOf(currentIntervention.getLatitude());
			String lng = String.valueOf(currentIntervention.getLongitude());

			if (!DosUtils.openGoogleNavigator(EmergencyFragAccepted.this.getActivity(), lat, lng)) {
				Toast.makeText(v.getContext(), getResources().getString(R.string.globals_noGoogleNavigator), Toast.LENGTH_SHORT).show();
			}
		});

		//DAE List
		if (Globals.getInstance().showDae(requireContext())) {
			LinearLayout llDaeMain = view.findViewById(R.id.emergencyFragAccepted_daeLayout);
			llDaeMain.setVisibility(View.VISIBLE);
		}

		//Progress dae list
		pbTenDae = view.findViewById(R.id.emergencyFragAccepted_progressBarTenDae);
		// Shown here and hidden only in onDaeAdapterGenerated, once an adapter is delivered.
		pbTenDae.setVisibility(View.VISIBLE);

		//Dae
		DataPoi poi = (DataPoi) Globals.getInstance().getArPoi(requireContext()).getData();
		// listDae must be assigned before updateDaeList, which passes it to PTaskUpdateDae.
		listDae = poi.getRecords();

		//Fill list dae view
		if (locationService.hasLocation()) {
			// The DAE list is built only when a location is already known at creation time.
			updateDaeList(locationService.getLocation());
		}

		// Start the service if it's not started yet
		startTicTacService();

		return view;
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		// The attendees menu appears only for interventions that need an attendee list;
		// updateIntervention calls invalidateOptionsMenu so this choice is made again after each
		// update.
		if (currentIntervention.getAttendeeListRequired()) {
			inflater.inflate(R.menu.menu_emergency_attendees, menu);
		} else {
			inflater.inflate(R.menu.menu_empty, menu);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == R.id.item_attendees) {
			// Open attendees screen
			emergencyRouter.navigateFromDetailToAttendees(currentIntervention.getId());
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Called only from the confirmation dialog, which itself opens only after a location check.
	 */
	private void completeIntervention() {

		TypeLoginData loginData = PolUtils.getLoginData(getActivity());

		// Build the tracking message to send to the server
		String url = PolUtils.getInterventionCompleteUrl(getActivity(), loginData, locationService.getLocation(), currentIntervention.getId());

		// Request close of emergency
		new PTaskInterventionComplete(getActivity(), this, PTaskInterventionComplete.TASK_CODE).execute(url);
	}

	/**
	 * Decides the buttons from the two persisted flags. Not left: only the leave button shows.
	 * Left, with completion not required: the status text reads leaving pressed. Left, with
	 * completion required and already done: it reads completed pressed. Left, with completion
	 * required but not done: the status reads leaving pressed and the complete button shows.
	 */
	private void updateButtonsVisibility(){

		if (getActivity() == null) return;

		boolean buttonLeavingPressed = PolUtils.getButtonLeaveToEmergencyPressed(getActivity());
		boolean buttonCompletedPressed = PolUtils.getButtonCompleteEmergencyPressed(getActivity());
		Boolean completedStatusRequired = currentIntervention.isCompletedStatusRequired();


		if(buttonLeavingPressed) {
			//Leaving pressed button
			tvLeaving.setVisibility(View.GONE);
			tvLeavingPressed.setVisibility(View.VISIBLE);

			if (!completedStatusRequired || buttonCompletedPressed) {
				tvLeavingPressed.setText(completedStatusRequired ? R.string.uiEmergencyAccepted_button_completed_pressed : R.string.uiEmergencyAccepted_button_leaving_pressed);
				tvCompleted.setVisibility(View.GONE);
			} else {
				//Completed button
				tvLeavingPressed.setText(R.string.uiEmergencyAccepted_button_leaving_pressed);
				tvCompleted.setVisibility(View.VISIBLE);
			}
		} else {
			//Leaving button
			tvLeaving.setVisibility(View.VISIBLE);
			tvLeavingPressed.setVisibility(View.GONE);
			tvCompleted.setVisibility(View.GONE);
		}
	}

	/**
	 * The progress bar shows again on each refresh until the new adapter comes back through
	 * onDaeAdapterGenerated.
	 */
	private void updateDaeList(Location location) {

		if (getActivity() == null) return;

		pbTenDae.setVisibility(View.VISIBLE);
		new PTaskUpdateDae(getActivity(), location, listDae, this).execute();
	}

	@Override
	public void onDaeAdapterGenerated(EmergencyFragAcceptedDaeAdapter adapter) {
		// The adapter can arrive after the fragment is detached, so it is dropped then to avoid
		// touching views that are gone.
		if (getActivity() == null) return;

		lv.setAdapter(adapter);
		pbTenDae.setVisibility(View.GONE);
	}

	private final ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {

			// The cast requires the binder returned by TicTacService, and registering this
			// fragment as its callback is what routes onInterventionUpdated and
			// onInterventionClosed here.
			TicTacService.MyBinder binder = (TicTacService.MyBinder) service;
			ticTacService = binder.getService();
			ticTacService.setCallBack(EmergencyFragAccepted.this);
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			Log.i(TAG, "Service connection closed");
		}
	};

	private void startTicTacService() {

		if (getActivity() == null) return;

		// Start the service if not already started
		Intent serviceIntent = TicTacService.start(getActivity(), currentIntervention.getId());

		// Bind to the service (so that we receive updates)
		getContext().bindService(serviceIntent, serviceConnection, 0);
	}

	@Override
	public void onDestroyView() {
		// Release the binding so the service no longer holds this screen
		if (ticTacService != null) {
			// Clearing the callback first stops the service from calling into views that are being
			// destroyed.
			ticTacService.setCallBack(null);
			ticTacService = null;
		}
		requireContext().unbindService(serviceConnection);
		super.onDestroyView();
	}

	@Override
	public void onInterventionUpdated() {
		updateIntervention();
	}

	private void updateIntervention(){

		if (getActivity() == null) return;

		// Reload from Globals; the new values are compared against the old ones still on screen
		// before setFields overwrites them.
		currentIntervention = Globals.getInstance().getArCurrentIntervention().getData().getIntervention();

		int colorEmergency = ContextCompat.getColor(getContext(), R.color.emergency_color);

		// Highlight modified fields
		if(!tvCreationTime.getText().equals(currentIntervention.getCreationTime())){
			tvCreationTime.setTextColor(colorEmergency);
		}
		if(!tvUpdateTime.getText().equals(currentIntervention.getUpdateTime())){
			tvUpdateTime.setTextColor(colorEmergency);
		}
		if(!tvEstimatedTime.getText().equals(PolUtils.buildTimeString(getActivity(), currentIntervention.getEstimatedTime()))){
			tvEstimatedTime.setTextColor(colorEmergency);
			tvRemainingTime.setTextColor(colorEmergency);
		}
		if(!tvTitle.getText().equals(currentIntervention.getTitle())){
			tvTitle.setTextColor(colorEmergency);
		}
		if(!tvPlace.getText().equals(currentIntervention.getPlace())){
			tvPlace.setTextColor(colorEmergency);
		}
		// Shown text "Main St, 12" splits into "Main St" and "12", and each part is compared with
		// the new street and civic number.
		if(tvAddress.getText().toString().contains(",")){
			String[] partAddress = tvAddress.getText().toString().split(",");
			if(!partAddress[0].trim().equals(currentIntervention.getStreet()) || ! partAddress[1].trim().equals(currentIntervention.getCivicNumber())){
				tvAddress.setTextColor(colorEmergency);
			}
		} else if(!TextUtils.isEmpty(currentIntervention.getCivicNumber()) || !tvAddress.getText().equals(currentIntervention.getStreet())){
			tvAddress.setTextColor(colorEmergency);
		}

		if(!tvFloor.getText().equals(currentIntervention.getFloor())){
			tvFloor.setTextColor(colorEmergency);
		}
		if(!tvDistance.getText().equals(currentIntervention.getDistance())){
			tvDistance.setTextColor(colorEmergency);
		}
		if(!tvName.getText().equals(currentIntervention.getName())){
			tvName.setTextColor(colorEmergency);
		}
		if(!tvNotes.getText().equals(currentIntervention.getObservation())){
			tvNotes.setTextColor(colorEmergency);
		}

		// Refill only after the comparisons above; doing it first would make every comparison see
		// the new values.
		setFields();

		if (getActivity() != null) {
			getActivity().invalidateOptionsMenu();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// The header row has no data item, so a null here means the header was tapped.
		HashMap<?, ?> obj = (HashMap<?, ?>) l.getItemAtPosition(position);
		if (obj == null) return;
		// The "id" entry is used as an index into listDae, so rows must keep the order of the
		// records they were built from.
		int idx = (int) obj.get("id");

		TypePoi dae = listDae.get(idx);

		emergencyRouter.navigateFromDetailToDaeDetail(dae);
	}



	/**
	 * Handle response
	 */
	@Override
	public void resultCallback(boolean success, int requestID, String resultString) {

		// Leaving to emergency
		if (requestID == PTaskInterventionStart.TASK_CODE) {
			// Cast response
			Boolean valid = handleInterventionResponse(success, resultString);

			// If valid response
			if (valid) {
				// The flag is persisted before the refresh because updateButtonsVisibility reads
				// the stored value, not a field.
				PolUtils.saveButtonLeaveToEmergencyPressed(getActivity(), true);
				updateButtonsVisibility();
			}
		}

		// Complete emergency
		if (requestID == PTaskInterventionComplete.TASK_CODE) {
			// Cast response
			Boolean valid = handleInterventionResponse(success, resultString);

			// If valid response
			if (valid) {
				// Same pattern for completion: store the flag, then let updateButtonsVisibility
				// hide the complete button.
				PolUtils.saveButtonCompleteEmergencyPressed(getActivity(), true);
				updateButtonsVisibility();
			}
		}
	}

	/**
	 * Cast the string response and handle the result
	 */
	private Boolean handleInterventionResponse(Boolean success, String result) {

		// Cast result
		if (!TextUtils.isEmpty(result) && success) {

			// Returns true only for a non-empty reply with a success flag that parses as JSON and
			// reports success. A parse failure gives false quietly, while a server-side failure
			// also logs the error and shows the server's user messages.
			ApiResultInterventionUpdate data = null;
			Boolean isValid = true;

			// Deserialize json and try to cast it
			Gson gson = new GsonBuilder().create();
			try {
				data = gson.fromJson(result, ApiResultInterventionUpdate.class);
			} catch (JsonSyntaxException e) {
				// If failure -> not valid
				isValid = false;
			}

			// If valid -> check result
			if (isValid) {
				// If result is success
				if (data.isSuccess()) {
					return true;
				} else {
					// Log the error and show the server messages if result not success
					Log.w(TAG, data.getError());
					// On failure the payload is read as DataInterventionUpdate to get the messages
					// meant for the user.
					PolUtils.showCMSMessage(getActivity(), ((DataInterventionUpdate) data.getData()).getUserMessages(), true);
				}
			}
		}

		return false;
	}

	// Generic method to show or hide elements and labels (used to populate emergency/intervention details)
	private void setFields() {
		// Each call passes the raw value, the target view and the text to display; time fields
		// display PolUtils.buildTimeString output.
		InterventionsFragment.setLabel(currentIntervention.getCreationTime(), tvCreationTime, currentIntervention.getCreationTime());
		InterventionsFragment.setLabel(currentIntervention.getUpdateTime(), tvUpdateTime, currentIntervention.getUpdateTime());
		InterventionsFragment.setLabel(currentIntervention.getRemainingTime(), tvRemainingTime, PolUtils.buildTimeString(getActivity(), currentIntervention.getRemainingTime()));
		InterventionsFragment.setLabel(currentIntervention.getTitle(), tvTitle, currentIntervention.getTitle());
		InterventionsFragment.setLabel(currentIntervention.getGroups(), tvGroups, currentIntervention.getGroups());
		InterventionsFragment.setLabel(currentIntervention.getPlace(), tvPlace, currentIntervention.getPlace());
		InterventionsFragment.setLabel(currentIntervention.getEstimatedTime(), tvEstimatedTime, PolUtils.buildTimeString(getActivity(), currentIntervention.getEstimatedTime()));
		InterventionsFragment.setLabel(currentIntervention.getName(), tvName, currentIntervention.getName());
		InterventionsFragment.setLabel(currentIntervention.getObservation(), tvNotes, currentIntervention.getObservation());
		InterventionsFragment.setLabel(currentIntervention.getFloor(), tvFloor, currentIntervention.getFloor());

		if (!TextUtils.isEmpty(currentIntervention.getStreet())) {
			// Street "Main St" with civic number "12" gives "Main St, 12"; the street alone is
			// shown without a comma, which is the format updateIntervention parses back.
			String address = "" + currentIntervention.getStreet();
			if (!TextUtils.isEmpty(currentIntervention.getCivicNumber())) {
				address = address + ", " + currentIntervention.getCivicNumber();
			}
			tvAddress.setText(address);
			tvAddress.setVisibility(View.VISIBLE);
		} else {
			((View) tvAddress.getParent()).setVisibility(View.GONE);
		}

		if (Globals.getInstance().useGoogleApiForUserDistance(requireContext())) {
			// When Google's API handles user distance, the local distance row is hidden entirely.
			llDistance.setVisibility(View.GONE);
		} else {
			// The no-GPS text stays as the label unless a location is available.
			String distanceStr = getString(R.string.uiEmergencyDetail_text_noGps);

			if (locationService != null && locationService.hasLocation()) {

				// Show distance if available
				TypeIntervention intervention = currentIntervention;
				// The provider name is just a label; only the coordinates matter for distanceTo.
				Location interventionLoc = new Location("fake");
				interventionLoc.setLatitude(intervention.getLatitude());
				interventionLoc.setLongitude(intervention.getLongitude());

				float distance = locationService.getLocation().distanceTo(interventionLoc);

				DecimalFormat df = new DecimalFormat("0.00");
				// Above 1000 m the value is shown in kilometres: 1534.2 m shows as "1.53 km",
				// while 850 m shows as "850.00 mt", and exactly 1000 m stays in metres.
				if (distance > 1000f) {
					distanceStr = df.format(distance / 1000) + " km";
				} else {
					distanceStr = df.format(distance) + " mt";
				}
			}

			// Finally set label
			InterventionsFragment.setLabel(distanceStr, tvDistance, distanceStr);
		}
	}

	@Override
	public void onInterventionClosed(String serverMessage) {

		if (getActivity() == null) return;

		// Stops the service before deleting the stored emergency, so no further updates arrive for
		// a closed intervention.
		TicTacService.stop(getActivity());

		// Delete the locally stored accepted emergency
		PolUtils.deleteJsonAcceptedEmergency(getActivity());

		// Show message to user
		showInterventionClosedMessage(serverMessage);
	}

	private void showInterventionClosedMessage(String message) {

		// An empty server message skips the dialog and goes straight back to the list; otherwise
		// navigation waits for the user to confirm.
		if (TextUtils.isEmpty(message)) {
			emergencyRouter.navigateBackFromDetailToList();
		} else {
			ConfirmationAlertDialog.INSTANCE.show(getContext(), null, message, () -> {
				emergencyRouter.navigateBackFromDetailToList();
				return null;
			});
		}
	}
}
