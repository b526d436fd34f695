/*
 * Hosts the bottom-navigation screens and ties them to login state, location permissions and a
 * bound emergency search service. onCreate wires the toolbar and login view models, builds the
 * navigation manager and router, asks for location permission if it is missing, and observes
 * authentication. A change to logged in fetches the profile, starts the emergency and location
 * services, and warns if GPS is off. With the use_old_emergency flag set, onResume starts and
 * binds the emergency service and onPause unbinds and stops it. Once connected, the service calls
 * back through searchListener, which refreshes the badge and the shared Globals results, while
 * push codes in the intent select a tab or wait in Globals until login.
 */
package com.callador.momentum.legacy.activity.main;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.callador.api.user.ApiUserProfileProfileRepository;
import ch.callador.core.authentication.repository.IsAuthenticatedRepository;
import ch.callador.core.user.profile.use_case.FetchUserProfileUseCaseImpl;
import ch.callador.lib_location.permissions.LocationPermissions;

import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.bottom_navigation_view.manager.BottomNavigationViewManager;
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum;
import com.callador.momentum.bottom_navigation_view.router.BottomNavigationViewRouter;
import com.callador.momentum.databinding.ActivityMainBinding;
import com.callador.momentum.engagement_management.location.service.EngagementManagementLocationService;
import com.callador.momentum.generic.alerts.ErrorAlertDialog;
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog;
import com.callador.momentum.legacy.activity.main.toolbar.view_model.MainToolbarViewModel;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.national.location.service.NationalLocationService;
import com.callador.momentum.legacy.push.EnumPushCode;
import com.callador.momentum.legacy.push.FirebaseService;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.momentum.login.view_model.LoginViewModel;
import com.callador.momentum.service.EmergencySearchApi;
import com.callador.momentum.service.EmergencySearchListener;
import com.callador.momentum.service.background_location.BackgroundLocationService;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Request codes passed to the permission requests; onRequestPermissionsResult branches on
     * them, so the two values must stay distinct.
     */
    public static final int LOCATION_REQUEST_CODE_SERVICE = 257;
    public static final int BACKGROUND_LOCATION_REQUEST_CODE_SERVICE = 258;

    /**
     * Value that searchListener reports through getCode().
     */
    private static int LISTENER_CODE = 1111;

    public WeakReference<BottomNavigationViewManager> bottomNavigationViewManager;
    public WeakReference<BottomNavigationViewRouter> bottomNavigationViewRouter;
    /**
     * Holds the router that bottomNavigationViewRouter refers to, so it is not collected while this
     * activity lives and a push tap still finds it.
     */
    private BottomNavigationViewRouter router;

    /**
     * Assigned in onCreate; getInstance returns null until the first onCreate has run.
     */
    private static MainActivity instance;

    /**
     * Only the permission dialog is kept here, so that showPermissionDialog can avoid stacking a
     * second copy while one is on screen.
     */
    private AlertDialog alertDialog;
    /**
     * Remote interface of the bound emergency service; it is null until onServiceConnected and
     * again after stopEmergencyService, and every use below checks it for null first.
     */
    private EmergencySearchApi api;

    private IsAuthenticatedRepository isAuthenticatedRepository;
    private LoginViewModel loginViewModel;
    private ActivityMainBinding binding;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns the binding whose toolbar becomes the action bar; the
        // lifecycle owner lets LiveData used in the layout update the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);
        setSupportActionBar(binding.includeToolbar.toolbar);
        instance = this;

        // Must be set before the steps below, since startEmergencyService and the auth observer
        // both read it.
        isAuthenticatedRepository = BootStrap.Companion.getInstance().getServiceLocator().getIsAuthenticatedRepository(this);

        initToolbarViewModel();
        initLoginViewModel();
        // Navigation is built before observeAuthentication, because the observer dereferences
        // bottomNavigationViewManager when it first runs.
        setUpNavigation();
        checkLocationPermissions();
        observeAuthentication();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the same back handling as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpNavigation() {
        // Both are handed out as weak references, so every use must check get() for null;
        // updateEmergencyBadge and the auth observer do not.
        bottomNavigationViewManager = new WeakReference<>(new BottomNavigationViewManager(this, binding.bottomNavigation));
        // The router receives the manager's weak reference, not the manager itself.
        router = new BottomNavigationViewRouter(this, bottomNavigationViewManager);
        bottomNavigationViewRouter = new WeakReference<>(router);
    }

    private void checkLocationPermissions() {
        // Only foreground access is asked for here; the background request follows from
        // onRequestPermissionsResult once foreground access is granted.
        if (!LocationPermissions.Companion.isLocationPermissionGranted(this)) {
            showPermissionDialog(LOCATION_REQUEST_CODE_SERVICE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A foreground grant starts the emergency service and the app's location service, then
        // chains the background request with its own code, so the two results arrive one after the
        // other.
        if(requestCode == MainActivity.LOCATION_REQUEST_CODE_SERVICE) {
            if (LocationPermissions.Companion.isForegroundLocationPermissionGranted(this)) {
                startEmergencyService();
                BootStrap.Companion.getInstance().getLocationService().start(this);
                LocationPermissions.Companion.requestBackgroundLocationPermission(this, BACKGROUND_LOCATION_REQUEST_CODE_SERVICE);
            }
        } else if(requestCode == BACKGROUND_LOCATION_REQUEST_CODE_SERVICE) {
            // A background grant starts both background location services; a denial leaves them
            // off and shows nothing.
            if (LocationPermissions.Companion.isBackgroundLocationPermissionGranted(this)) {
                BackgroundLocationService.start(this);
                NationalLocationService.start(this);
            }
        }
    }

    public void startEmergencyService() {
        // With the use_old_emergency flag off, nothing is started or bound, so api is not set by
        // this method.
        if(!getResources().getBoolean(R.bool.use_old_emergency)){
            return;
        }
        // Logged-out users get nothing here; the auth observer calls this again once login
        // succeeds.
        if (isAuthenticatedRepository.isAuthenticated()) {
            // Missing foreground access re-opens the permission dialog instead of starting the
            // service.
            if (!LocationPermissions.Companion.isForegroundLocationPermissionGranted(this)) {
                showPermissionDialog(LOCATION_REQUEST_CODE_SERVICE);
            } else {
                Intent intent = new Intent();
                intent.setAction(getResources().getString(R.string.ESS_ACTION_NAME));
                // Turns the action-only intent into an explicit one naming a component, which
                // bindService requires on current Android.
                Intent explicitIntent = PolUtils.createExplicitFromImplicitIntent(this, intent);
                try {
                    // Starting first keeps the service alive apart from the binding; flag 0 binds
                    // without BIND_AUTO_CREATE, so the bind attaches to the service that
                    // startService has just started.
                    startService(explicitIntent);
                    bindService(explicitIntent, serviceConnection, 0);
                } catch (Exception e) {
                    Timber.tag(TAG).e(e);
                }
            }
        }
    }

    public void stopEmergencyService() {
        if (getResources().getBoolean(R.bool.use_old_emergency)) {
            try {
                // Removes the listener before unbinding so the service drops its callback into
                // this activity, and clears api so later calls skip the remote interface.
                if (api != null) {
                    api.removeListener(searchListener);
                    api = null;
                }
            } catch (RemoteException e) {
                Timber.tag(TAG).e(e);
            }

            Intent intent = new Intent();
            intent.setAction(getResources().getString(R.string.ESS_ACTION_NAME));
            Intent explicitIntent = PolUtils.createExplicitFromImplicitIntent(this, intent);
            try {
                // unbindService throws IllegalArgumentException when this connection is not bound;
                // the catch logs it.
                unbindService(serviceConnection);
                stopService(explicitIntent);
            } catch (Exception e) {
                Timber.tag(TAG).e(e);
            }
        }
    }

    public void performEmergencySearch() {
        // Asks the service to search only when logged in and bound; results come back through
        // searchListener.handleEmergencySearchUpdate.
        if (isAuthenticatedRepository.isAuthenticated()) {
            try {
                if (api != null) {
                    api.performSearch();
                }
            } catch (android.os.RemoteException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * The same instance must be passed to both bindService and unbindService for the unbind to
     * match the bind.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.i(TAG, "Service connected");
            try {
                // Only the first connection since api was last cleared registers searchListener
                // and starts a search.
                if (api == null) {
                    api = EmergencySearchApi.Stub.asInterface(service);
                    api.addListener(searchListener);
                    performEmergencySearch();
                }
            } catch (RemoteException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only logs; api keeps its value until stopEmergencyService clears it.
            Log.i(TAG, "Service disconnected");
        }
    };

    //[START] --------------------------------- Life cycle

    @Override
    public void onResume() {
        startEmergencyService();
        // A local broadcast with this action runs a new emergency search through
        // emergencyPushReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.emergencyPushReceiver, new IntentFilter(FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX));
        // Re-reads the launch intent on every resume until the screen is left; onStop drops the push
        // code, so returning to the screen does not navigate again.
        isOpenedFromPush(this.getIntent());
        super.onResume();
    }

    @Override
    protected void onPause() {
        try {
            stopEmergencyService();
        } catch (Exception e) {
            // unbindService can throw an exception if bindService hasn't been called in onResume() before
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.getIntent().removeExtra("code");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.emergencyPushReceiver);
        // The service named by TTS_ACTION_NAME is stopped only when the activity is destroyed,
        // unlike the emergency service, which follows pause and resume.
        destroyTicTacService();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push tapped while the activity exists arrives here instead of through onCreate; the
        // new intent is handled directly and not stored with setIntent, so onResume keeps reading
        // the earlier intent.
        isOpenedFromPush(intent);
    }
    //[END] --------------------------------- Life cycle

    //[START] --------------------------------- UI

    public void updateEmergencyBadge() {
        // Logged out gives 0; bound, the count comes from the service; unbound, an accepted
        // intervention counts as 1. Example: logged in, not bound, intervention accepted, so the
        // badge shows 1.
        int emergencyCount = 0;
        if (isAuthenticatedRepository.isAuthenticated()) {
            if(api == null) {
                if (PolUtils.hasAcceptedIntervention(this))
                    emergencyCount = 1;
            } else {
                try {
                    emergencyCount = api.getEmergencySearchCount();
                } catch (RemoteException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }

        // The count is computed either way, but the badge is only updated with the
        // use_old_emergency flag on.
        if(this.getResources().getBoolean(R.bool.use_old_emergency)){
            bottomNavigationViewManager.get().setInterventionBadge(emergencyCount, PolUtils.hasAcceptedIntervention(this));
        }
    }

    /**
     * Maps the "code" extra to a tab: emergency codes open EMERGENCIES when logged in, or else set
     * a pending flag in Globals; NEWS and DOCUMENTS codes open their tabs whatever the login
     * state, and other codes do nothing.
     */
    private void isOpenedFromPush(Intent intent) {
        if (intent.getExtras() != null
                && intent.getExtras().containsKey("code")) {

            final String code = intent.getExtras().getString("code");

            if (code != null && isInterventionCode(code)) {
                // Emergency codes are ignored entirely when use_old_emergency is off.
                if (this.getResources().getBoolean(R.bool.use_old_emergency)){
                    if (isAuthenticatedRepository.isAuthenticated()) {
                        if (bottomNavigationViewRouter.get() != null) {
                            bottomNavigationViewRouter.get().navigateTo(BottomNavigationViewTabEnum.EMERGENCIES);
                        }
                    } else {

                        // Consumed by openInterventionsIfAppWasOpenedFromPush once authentication
                        // turns true, which opens the INTERVENTIONS tab.
                        Globals.getInstance().setEmergencyPushActionPending(true);

                    }
                }
            } else if (code != null && code.equals(EnumPushCode.NEWS.getCode())) {
                if (bottomNavigationViewRouter.get() != null) {
                    bottomNavigationViewRouter.get().navigateTo(BottomNavigationViewTabEnum.NEWS);
                }
            } else if (code != null && code.equals(EnumPushCode.DOCUMENTS.getCode())) {
                if (bottomNavigationViewRouter.get() != null) {
                    bottomNavigationViewRouter.get().navigateTo(BottomNavigationViewTabEnum.DOCUMENTS);
                }
            }
        }

    }

    private boolean isInterventionCode(String code) {
        // True only for the new, update and cancelled emergency codes; the comparison is exact and
        // case-sensitive.
        return code.equals(EnumPushCode.EMERGENCY_NEW.getCode())
                || code.equals(EnumPushCode.EMERGENCY_UPDATE.getCode())
                || code.equals(EnumPushCode.EMERGENCY_CANCELLED.getCode());
    }

    /**
     * Destroy TicTac service
     */
    private void destroyTicTacService() {
        // Any failure, including an action that resolves to no service, is only logged as a
        // warning.
        try {
            Intent intentTicTacService = new Intent();
            intentTicTacService.setAction(getResources().getString(R.string.TTS_ACTION_NAME));
            intentTicTacService = PolUtils.createExplicitFromImplicitIntent(this, intentTicTacService);
            stopService(intentTicTacService);
        } catch (Exception e) {
            Log.w(TAG, e.toString());
        }
    }

    private void observeAuthentication() {
        // Tied to this activity's lifecycle: it runs once the activity is started if a value is
        // set, and again on each later login or logout.
        isAuthenticatedRepository.isAuthenticatedLiveData().observe(this, isAuthenticated -> {
            if (isAuthenticated) {
                fetchUserProfile();
                startEmergencyService();
                // Runs after startEmergencyService, so a push parked before login now opens the
                // interventions tab.
                openInterventionsIfAppWasOpenedFromPush();
                startLocationServices();
                if (!isGPSEnabled()) {
                    showNoGPSAlert();
                }
            } else {
                stopEmergencyService();
            }
            // The badge, the bottom menu and the options menu are refreshed on both login and
            // logout.
            updateEmergencyBadge();
            bottomNavigationViewManager.get().updateForUserLoginState(isAuthenticated);
            invalidateOptionsMenu();
        });
    }

    private void fetchUserProfile() {
        ApiUserProfileProfileRepository userProfileRepository = BootStrap.Companion.getInstance().getServiceLocator().getUserProfileRepository(this);
        // Starts the profile fetch; nothing here waits for or reads its result.
        new FetchUserProfileUseCaseImpl(userProfileRepository).fetch();
    }

    private void openInterventionsIfAppWasOpenedFromPush() {
        if (Globals.getInstance().isEmergencyPushActionPending()) {
            // The flag is cleared before navigating, so a pending push is acted on once even if
            // the router has been collected.
            Globals.getInstance().setEmergencyPushActionPending(false);
            if (bottomNavigationViewRouter.get() != null) {
                bottomNavigationViewRouter.get().navigateTo(BottomNavigationViewTabEnum.INTERVENTIONS);
            }
        }
    }


    private void startLocationServices() {
        NationalLocationService.start(this);
        BackgroundLocationService.start(this);
        // The continuous-geolocation setting from the stored profile decides whether the
        // engagement location service runs or is stopped.
        if(BootStrap.Companion.getInstance().getServiceLocator().getUserProfileRepository(this).isContinuousGeolocationActive())
            EngagementManagementLocationService.start(this);
        else
            EngagementManagementLocationService.stop(this);
    }

    private Boolean isGPSEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off, so the alert is shown.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void showNoGPSAlert() {
        // Yes opens the system location settings and No just cancels; the dialog is not
        // cancelable, so only its buttons close it.
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.dialogHome_messageNoGps))
                .setCancelable(false)
                .setPositiveButton(R.string.globals_yes, (dialog, id) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                })
                .setNegativeButton(R.string.globals_no, (dialog, id) -> dialog.cancel())
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        if (bottomNavigationViewManager.get() != null) {
            // The navigation back stack is popped first; only when nothing is left to pop does the
            // default handling run, which finishes the activity.
            if (!bottomNavigationViewManager.get().getNavigation().popBackStack()) {
                super.onBackPressed();
            }
        } else {
            // The close confirmation appears only when the weakly held manager is gone.
            requestToCloseApplication();
        }
    }

    private void requestToCloseApplication() {
        DialogInterface.OnClickListener mClickListener = (dialog, which) -> {

            if (which == DialogInterface.BUTTON_POSITIVE) {

                // Finishing and then moving the task to the back closes this screen and sends the
                // app behind others; the negative button does nothing but dismiss the dialog.
                finish();
                moveTaskToBack(true);
            }
        };

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(getResources().getString(R.string.globals_exitMessage))
                .setPositiveButton(getResources().getString(R.string.globals_confirm), mClickListener)
                .setNegativeButton(getResources().getString(R.string.globals_cancel), mClickListener)
                .setCancelable(false);

        alertDialog.create().show();
    }

    public void showPermissionDialog(final int requestCode) {
        // A second request while the dialog is showing is dropped, even if its request code
        // differs.
        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.permission_location_title))
                    .setMessage(getString(R.string.app_name) + " " + getString(R.string.permission_location_message))
                    .setCancelable(false)
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // The dialog leads to the foreground or background system prompt depending
                        // on the code it was shown for, and the answer returns to
                        // onRequestPermissionsResult.
                        if (requestCode == LOCATION_REQUEST_CODE_SERVICE)
                            LocationPermissions.Companion.requestForegroundLocationPermission(MainActivity.this, requestCode);
                        else
                            LocationPermissions.Companion.requestBackgroundLocationPermission(MainActivity.this, requestCode);
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    //[END] --------------------------------- UI

    //[START] --------------------------------- Broadcast Receiver & ServiceConnection

    private final BroadcastReceiver emergencyPushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A local emergency push runs a fresh search when the service is bound and the user is
            // logged in.
            performEmergencySearch();
        }
    };

    /**
     * Binder callback object handed to the service; calls arrive on a binder thread, so the work
     * is moved to the UI thread before it touches views.
     */
    private final EmergencySearchListener.Stub searchListener = new EmergencySearchListener.Stub() {

        @Override
        public int getCode() {
            return LISTENER_CODE;
        }

        @Override
        public void handleEmergencySearchUpdate() {
            runOnUiThread(() -> {
                try {
                    updateEmergencyBadge();
                    // stopEmergencyService may have cleared api between the callback and this run
                    // on the UI thread.
                    if (api == null) {
                        return;
                    }
                    Timber.tag(TAG).d("Emergency count: %s", api.getEmergencySearchCount());
                    // Copies the service's latest search response into Globals.
                    Globals.getInstance().setArInterventions(api.getEmergencySearchResponse());
                    Globals.getInstance().isEmergencySearchUpdated();
                } catch (RemoteException e) {
                    Timber.tag(TAG).e(e);
                }
            });
        }
    };

    //[END] --------------------------------- Broadcast Receiver & ServiceConnection

    private void initToolbarViewModel(){
        MainToolbarViewModel mainToolbarViewModel = MainToolbarViewModel.Companion.create(this, BootStrap.Companion.getInstance().getServiceLocator());
        // The drawable value is ignored; any change only forces the options menu to be rebuilt.
        mainToolbarViewModel.getSettingsIconLiveData().observe(this, drawable -> {
            invalidateOptionsMenu();
        });
    }

    private void initLoginViewModel() {
        loginViewModel = LoginViewModel.Companion.create(this, BootStrap.Companion.getInstance().getServiceLocator());
        loginViewModel.event().observe(this, event -> {
            // Event kinds not listed in this switch show no dialog.
            switch(event.getIfNotHandled()) {
                case GENERIC_ERROR:
                    GenericErrorAlertDialog.INSTANCE.show(this);
                    break;
                case ENTER_EMAIL_PASSWORD:
                    ErrorAlertDialog.INSTANCE.show(this, R.string.error_enter_email_password);
                    break;
                case WRONG_LOGIN:
                    ErrorAlertDialog.INSTANCE.show(this, R.string.error_email_password_wrong);
                    break;
            }
        });
    }
}
