/*
 * Static helpers that read and write the app's stored state, build CMS request URLs and show
 * dialogs. Login state comes from the AuthorizationRepository reached through the BootStrap
 * service locator. DAE data lives in the "AppData" SharedPreferences file, while the accepted
 * emergency and its three button flags live in "EmergencyData". Each URL builder starts from
 * GlobalsURL.getCmsUrl, may add an intervention id, and then joins the login query (email plus md5
 * of the password), the location query and the DosAppCenterUrlBuilder app parameters with "&".
 * Every name/value query passes through encodeQueryString, which URL-encodes only the values.
 */
package com.callador.momentum.legacy.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.location.Location;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import ch.callador.core.authorization.repository.AuthorizationRepository;

import com.callador.appcenter.manager.DosAppCenterUrlBuilder;
import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.legacy.globals.GlobalsURL;
import com.callador.momentum.legacy.model.TypePoi;
import com.callador.momentum.legacy.type.TypeLoginData;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PolUtils {

    /**
     * Get the stored email / password of the logged in user.
     *
     * @param context
     * @return
     */
    public static TypeLoginData getLoginData(Context context) {
        // The repository is looked up on every call; this class keeps no instance of it.
        final AuthorizationRepository authorizationRepository =
                BootStrap.Companion.getInstance().getServiceLocator().getAuthorizationRepository(context);

        TypeLoginData loginData = new TypeLoginData();
        // Logged-in state is decided only by whether a basic authorization exists; the email and
        // password are copied exactly as the repository returns them.
        if (authorizationRepository.getBasicAuthorization() != null) {
            String email = authorizationRepository.getEmail();
            final String password = authorizationRepository.getPassword();

            loginData.setUser(email);
            loginData.setPassword(password);
            loginData.setLoggedIn(true);
        } else {
            // Empty strings instead of nulls let getLoginParams trim and hash these fields without
            // a null check.
            loginData.setUser("");
            loginData.setPassword("");
            loginData.setLoggedIn(false);
        }
        return loginData;
    }

    /**
     * Get the stored email / password of the logged in user as query parameters.
     *
     * @param context
     * @return
     */
    public static String getLoginDataAsQueryParams(Context context) {
        TypeLoginData loginData = getLoginData(context);

        // Returns null rather than an empty string when nobody is logged in; otherwise it returns
        // the same email/password query that the login and intervention URLs use.
        if (!loginData.isLoggedIn()) {
            return null;
        }

        return getLoginParams(loginData);
    }

    /**
     * Delegates to the repository's clear; this class holds no copy of the credentials that would
     * also need resetting.
     */
    public static void clearLoginData(Context context) {
        BootStrap.Companion
                .getInstance()
                .getServiceLocator()
                .getAuthorizationRepository(context)
                .clear();
    }

    /**
     * Get the stored JSON dae string.
     *
     * @param context
     */
    public static String getJsonDaeString(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
        // Returns an empty string, not null, when nothing was saved under "jsonDaeString".
        return sharedPrefs.getString("jsonDaeString", "");
    }


    /**
     * Save the JSON dae string in the shared preferences.
     *
     * @param context
     * @param jsonDaeString
     */
    public static void saveJsonDaeString(Context context, String jsonDaeString) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("jsonDaeString", jsonDaeString);
        // commit writes to storage synchronously before returning, and its boolean result is not
        // checked; every setter in this class follows the same pattern.
        editor.commit();
    }



    /**
     * Save DAE version.
     *
     * @param context
     * @param number
     */
    public static void saveDaeVersion(Context context, int number) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt("daeVersion", number);
        editor.commit();
    }

    /**
     * Get the stored DAE version.
     *
     * @param context
     * @return
     */
    public static int getDaeVersion(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
        // -1 means no version was ever saved, and getPoiUrl then sends version=-1.
        return sharedPrefs.getInt("daeVersion", -1);
    }

    /**
     * Get the stored JSON string for the accepted emergency.
     *
     * @param context
     */
    public static String getJsonAcceptedEmergencyString(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        return sharedPrefs.getString("jsonAcceptedEmergencyString", "");
    }

    public static Boolean hasWaitingIntervention(Context context) {
        // Waiting is read from the waiting-button flag alone, not from the stored emergency JSON;
        // the primitive result is boxed into Boolean.
        return getButtonWaitingPressed(context);
    }

    public static Boolean hasAcceptedIntervention(Context context) {
        String jsonString = getJsonAcceptedEmergencyString(context);
        // Any non-empty stored string counts as accepted; deleteJsonAcceptedEmergency writes "" to
        // turn this back to false.
        return !jsonString.equals("");
    }

    /**
     * Save accepted Emergency JSON string in the shared preferences.
     *
     * @param context
     * @param jsonEmergencyString
     */
    public static void saveJsonAcceptedEmergencyString(Context context, String jsonEmergencyString) {
        // Stored in "EmergencyData", the same file as the three button flags that
        // deleteJsonAcceptedEmergency resets together with this string.
        SharedPreferences sharedPrefs = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("jsonAcceptedEmergencyString", jsonEmergencyString);
        editor.commit();
    }

    /**
     * Delete the JSON accepted emergency string from the shared preferences.
     *
     * @param context
     */
    public static void deleteJsonAcceptedEmergency(Context context) {
        // Resets the whole accepted-emergency state with four separate commits, after which
        // hasAcceptedIntervention and hasWaitingIntervention both return false.
        PolUtils.saveJsonAcceptedEmergencyString(context, "");
        PolUtils.saveButtonWaitingPressed(context, false);
        PolUtils.saveButtonCompleteEmergencyPressed(context, false);
        PolUtils.saveButtonLeaveToEmergencyPressed(context, false);
    }

    /**
     * Get the waiting button status.
     *
     * @param context
     */
    public static boolean getButtonWaitingPressed(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        // Defaults to false when the flag was never written; the leave and complete flags below
        // behave the same way.
        return sharedPrefs.getBoolean("buttonWaitingStatus", false);
    }

    /**
     * Save status of the button 'waiting' in the shared preferences.
     *
     * @param context
     * @param state
     */
    public static void saveButtonWaitingPressed(Context context, boolean state) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("buttonWaitingStatus", state);
        editor.commit();
    }

    /**
     * Get the leave button status.
     *
     * @param context
     */
    public static boolean getButtonLeaveToEmergencyPressed(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean("buttonLeaveStatus", false);
    }

    /**
     * Save status of the button 'leave' in the shared preferences.
     *
     * @param context
     * @param state
     */
    public static void saveButtonLeaveToEmergencyPressed(Context context, boolean state) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("buttonLeaveStatus", state);
        editor.commit();
    }

    /**
     * Get the complete emergency button status.
     *
     * @param context
     */
    public static boolean getButtonCompleteEmergencyPressed(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean("buttonCompleteEmergencyStatus", false);
    }

    /**
     * Save status of the button 'complete emergency' in the shared preferences.
     *
     * @param context
     * @param state
     */
    public static void saveButtonCompleteEmergencyPressed(Context context, boolean state) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("EmergencyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("buttonCompleteEmergencyStatus", state);
        editor.commit();
    }

    public static String buildTimeString(Context context, String minutes) {
        // Concatenates the tilde string, the minutes text and the minutes suffix with no added
        // spaces, so any spacing has to come from the resources.
        return context.getString(R.string.intervention_tilde) + minutes + context.getString(R.string.intervention_minutes);
    }

    //////////////////////
    // General
    //////////////////////
    private static String getLoginParams(TypeLoginData loginData) {
        // Both values must be non-null because they are trimmed, and the password is hashed with
        // DosUtils.md5 here, so callers pass it exactly as stored.
        String email = loginData.getUser();
        String password = loginData.getPassword();

        // Make sure the password is in the md5 format.
        password = DosUtils.md5(password).trim();

        // Build query.
        List<Pair<String, String>> queryParams = new ArrayList<>();
        // Result has the form email=<encoded email>&password=<encoded hash>; for example, the @ in
        // the email is sent as %40.
        queryParams.add(new Pair<>("email", email.trim()));
        queryParams.add(new Pair<>("password", password.trim()));

        return PolUtils.encodeQueryString(queryParams);
    }

    private static String getLocationParams(Location location) {
        // Values for the query.
        boolean gps = false;
        String lat = "";
        String lon = "";
        String speed = "";
        String accuracy = "";
        String bears = "";
        String altitude = "";

        if (location != null) {
            gps = true;
            // String.valueOf prints the double and float values in Java's decimal form; for
            // example, a speed of 0 becomes "0.0".
            lat = String.valueOf(location.getLatitude());
            lon = String.valueOf(location.getLongitude());
            speed = String.valueOf(location.getSpeed());
            accuracy = String.valueOf(location.getAccuracy());
            bears = String.valueOf(location.getBearing());
            altitude = String.valueOf(location.getAltitude());
        }

        // Build query to send geographic data to the CMS.
        List<Pair<String, String>> queryParams = new ArrayList<>();
        queryParams.add(new Pair<>("gps", String.valueOf(gps).trim()));
        queryParams.add(new Pair<>("latitude", lat.trim()));
        queryParams.add(new Pair<>("longitude", lon.trim()));
        queryParams.add(new Pair<>("speed", speed.trim()));
        queryParams.add(new Pair<>("accuracy", accuracy.trim()));
        // The bearing is sent under the key course.
        queryParams.add(new Pair<>("course", bears.trim()));
        queryParams.add(new Pair<>("altitude", altitude.trim()));

        return PolUtils.encodeQueryString(queryParams);
    }

    //////////////////////
    // Push Tokens
    //////////////////////
    public static String getPushUrl(Context c, String newToken, String currentToken) {
        List<Pair<String, String>> queryParams = new ArrayList<>();
        queryParams.add(new Pair<>("token", newToken));
        queryParams.add(new Pair<>("currentToken", currentToken));
        // Token values are URL-encoded, so characters such as ':' or '/' in a push token reach the
        // server escaped.
        String url = PolUtils.encodeQueryString(queryParams);

        // The encoded query follows the base with no separator added here, and the app parameters
        // are joined with "&".
        return GlobalsURL.getCmsUrl(c, GlobalsURL.CMS_PUSH_TOKEN)
                + url
                + "&" + DosAppCenterUrlBuilder.getAppParams(c);
    }

    //////////////////////
    // DAE
    //////////////////////
    public static String getPoiUrl(Context c) {
        // Sends the stored DAE version, or -1 when none was saved.
        int daeVersion = PolUtils.getDaeVersion(c);
        List<Pair<String, String>> queryParams = new ArrayList<>();
        queryParams.add(new Pair<>("version", String.valueOf(daeVersion).trim()));
        String url = PolUtils.encodeQueryString(queryParams);

        return GlobalsURL.getCmsUrl(c, GlobalsURL.CMS_DAE)
                + url
                + "&" + DosAppCenterUrlBuilder.getAppParams(c);
    }

    //////////////////////
    // Customer Info
    //////////////////////
    public static String getCustomerUrl(Context context) {
        // The only URL builder here that adds no query parameters of its own.
        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_CUSTOMER);
    }

    //////////////////////
    // Login
    //////////////////////
    public static String getLoginUrl(Context context, TypeLoginData loginData) {
        // Login and logout build the same query from the loginData argument, not from the
        // repository, hashing its password through getLoginParams.
        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_LOGIN)
                + PolUtils.getLoginParams(loginData)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);
    }

    //////////////////////
    // Logout
    //////////////////////
    public static String getLogoutUrl(Context context, TypeLoginData loginData) {
        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_LOGOUT)
                + PolUtils.getLoginParams(loginData)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);
    }

    //////////////////////
    // Interventions
    //////////////////////
    public static String getInterventionsUrl(Context context, TypeLoginData loginData, Location location) {
        // Because getLocationParams accepts null, a missing location still yields every location
        // name, with empty values and gps=false.
        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_INTERVENTIONS)
                + PolUtils.getLoginParams(loginData)
                + "&" + PolUtils.getLocationParams(location)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);
    }

    public static String getInterventionUrl(Context context, TypeLoginData loginData, Location location, int interventionId, boolean feedback) {
        String id = String.valueOf(interventionId);

        // The id is a path segment placed before "?"; for example, id 42 gives base +
        // "42?email=...". feedback is appended as the literal true or false.
        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_INTERVENTION)
                + id
                + "?" + PolUtils.getLoginParams(loginData)
                + "&" + PolUtils.getLocationParams(location)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context)
                + "&feedback=" + feedback;
    }

    public static String getInterventionStartUrl(Context context, TypeLoginData loginData, Location location, int interventionId) {
        String id = String.valueOf(interventionId);

        // Start, update and complete URLs differ only in their GlobalsURL key; each places the id
        // before "?" and carries the login, location and app parameters.
        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_INTERVENTION_START)
                + id
                + "?" + PolUtils.getLoginParams(loginData)
                + "&" + PolUtils.getLocationParams(location)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);
    }

    public static String getInterventionUpdateUrl(Context context, TypeLoginData loginData, Location location, int interventionId) {
        String id = String.valueOf(interventionId);

        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_INTERVENTION_UPDATE)
                + id
                + "?" + PolUtils.getLoginParams(loginData)
                + "&" + PolUtils.getLocationParams(location)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);
    }

    public static String getInterventionCompleteUrl(Context context, TypeLoginData loginData, Location location, int interventionId) {
        String id = String.valueOf(interventionId);

        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_INTERVENTION_COMPLETE)
                + id
                + "?" + PolUtils.getLoginParams(loginData)
                + "&" + PolUtils.getLocationParams(location)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);
    }

    public static String getGpsUpdateUrl(Context context, TypeLoginData loginData, Location location) {
        // Unlike the interventions list URL, this one adds "?" directly after the base, with no id
        // in between.
        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_GPS_UPDATE)
                + "?" + PolUtils.getLoginParams(loginData)
                + "&" + PolUtils.getLocationParams(location)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);
    }

    //////////////////////
    // News
    //////////////////////
    public static String getNewsUrl(Context context, TypeLoginData loginData) {
        String url = GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_NEWS)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);

        // The app parameters come straight after the base, and the login query is appended last
        // only for non-null, logged-in data; otherwise the request carries no credentials.
        if (loginData != null && loginData.isLoggedIn()) {
            url = url + "&" + PolUtils.getLoginParams(loginData);
        }

        return url;
    }

    //////////////////////
    // Documents
    //////////////////////
    public static String getDocumentsUrl(Context context, TypeLoginData loginData) {
        // Follows the same pattern as getNewsUrl, using the documents key.
        String url = GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_DOCUMENTS)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);

        if (loginData != null && loginData.isLoggedIn()) {
            url = url + "&" + PolUtils.getLoginParams(loginData);
        }

        return url;
    }

    //////////////////////
    // FAQ
    //////////////////////
    public static String getFaqUrl(Context context, TypeLoginData loginData) {
        // Follows the same pattern as getNewsUrl, using the FAQ key.
        String url = GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_FAQ)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);

        if (loginData != null && loginData.isLoggedIn()) {
            url = url + "&" + PolUtils.getLoginParams(loginData);
        }

        return url;
    }

    //////////////////////
    // Profile
    //////////////////////
    public static String getProfileUrl(Context context, TypeLoginData loginData) {
        // Always includes the login query, unlike news, documents and FAQ, where it is optional.
        return GlobalsURL.getCmsUrl(context, GlobalsURL.CMS_PROFILE)
                + PolUtils.getLoginParams(loginData)
                + "&" + DosAppCenterUrlBuilder.getAppParams(context);
    }

    /**
     * This function uses the service PackageManager to find a service that can handle the given implicit intent.
     *
     * @return bullet prove explicit intent for the given service
     */
    public static Intent createExplicitFromImplicitIntent(Context context, Intent serviceIntent) {
        List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentServices(serviceIntent, 0);
        // Returns null unless exactly one service matches: with none, nothing handles the intent;
        // with several, the target would be ambiguous.
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);
        // The copy keeps the implicit intent's action, data and extras and gains only the resolved
        // component.
        Intent explicitIntent = new Intent(serviceIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    //////////////////////
    // CMS Messages
    //////////////////////

    /**
     * Shows a message from the CMS.
     *
     * @param c
     * @param message
     * @param error
     */
    public static void showCMSMessage(Context c, String message, boolean error) {
        // message must be non-null; an empty message falls back to the generic error dialog
        // instead of showing an empty one.
        if (message.isEmpty()) {
            PolUtils.showGenericErrorMessage(c);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(c);
            // With a null listener, the OK button just dismisses the dialog.
            builder.setPositiveButton(c.getResources().getString(R.string.globals_ok), null);
            builder.setCancelable(true);
            builder.setMessage(message);
            // Errors get the attention title and no icon; other messages get the app name as title
            // and the launcher icon.
            if (error) {
                builder.setTitle(c.getResources().getString(R.string.globals_attention));
            } else {
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle(c.getResources().getString(R.string.app_name));
            }
            builder.show();
        }
    }

    /**
     * Show the first message from the CMS.
     *
     * @param c
     * @param messages
     * @param error
     */
    public static void showCMSMessage(Context c, List<String> messages, boolean error) {
        // Only the first message is shown; a null or empty list, or an empty first message, ends
        // in the generic error dialog.
        if (messages != null && messages.size() > 0) {
            String message = messages.get(0);
            PolUtils.showCMSMessage(c, message, error);
        } else {
            PolUtils.showGenericErrorMessage(c);
        }
    }

    /**
     * Show generic error message.
     *
     * @param c
     */
    public static void showGenericErrorMessage(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setPositiveButton(c.getResources().getString(R.string.globals_ok), null);
        builder.setCancelable(true);
        builder.setTitle(c.getResources().getString(R.string.globals_attention));
        builder.setMessage(c.getResources().getString(R.string.globals_errorGeneric));
        builder.show();
    }

    /**
     * Joins name=value pairs with "&" and places none before the first pair. Names are appended as
     * given and only values are URL-encoded as UTF-8; for example, [("version","3"),("token","a
     * b")] gives version=3&token=a+b.
     */
    private static String encodeQueryString(List<Pair<String, String>> params) {
        try {
            StringBuilder query = new StringBuilder();
            for (Pair<String, String> param : params) {
                // The builder is never empty after the first pair because "=" is always appended,
                // so every later pair gets a separator even if the first name and value were
                // empty.
                if (!query.toString().isEmpty()) {
                    query.append("&");
                }

                query.append(param.first);
                query.append("=");
                query.append(URLEncoder.encode(param.second, "UTF-8"));
            }
            return query.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static String getFormattedAddress(TypePoi.PoiLocation poiLocation) {
        // For example, address "Main 1", zip "8000", city "Town" and district "ZH" give "Main 1 -
        // 8000 Town ZH". A null district is left out, but other null parts are printed as "null"
        // by string concatenation.
        String result = poiLocation.getAddress() + " - " + poiLocation.getZip() + " " + poiLocation.getCity();
        if (poiLocation.getDistrict() != null) {
            result += " " + poiLocation.getDistrict();
        }
        return result;
    }

    public static String b(String str) {
        // Wraps str in a bold tag with a space before the closing tag, so "Name" becomes "<b>Name
        // </b>"; the text is not escaped.
        return "<b>" + str + " </b>";
    }

    public static void chooseAndDialNumberFromLocation(final Activity activity, final List<TypePoi.PoiLocation> listOfLocations) {
        // A single location is dialed at once with no dialog; any other size, including zero,
        // shows a picker.
        if (listOfLocations.size() == 1) {
            DosUtils.startCall(activity, listOfLocations.get(0).getPhone());
        } else {
            List<String> companyList = new ArrayList<>();
            // Names are added in list order, so the tapped index which points to the same entry in
            // listOfLocations.
            for (TypePoi.PoiLocation poiLocation : listOfLocations) {
                companyList.add(poiLocation.getCompany());
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems(companyList.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DosUtils.startCall(activity, listOfLocations.get(which).getPhone());
                }
            });
            // Tapping an item starts the call for that location and also dismisses the dialog.
            final AlertDialog createdDialog = builder.create();
            createdDialog.show();
        }
    }

}
