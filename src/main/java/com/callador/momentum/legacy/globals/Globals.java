/*
 * Process-wide singleton that holds the last API results for points of interest, the intervention
 * list and the current intervention, plus emergency flags and feature switches backed by
 * resources. The String setters parse JSON with Gson; on a syntax error they log it and keep the
 * previous object. The constructor seeds empty results, so the getters start from built objects
 * rather than null. getArPoi reloads the POI result from PolUtils while it holds no records, and
 * the emergency LiveData is toggled on every alert.
 */
package com.callador.momentum.legacy.globals;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.callador.momentum.R;
import com.callador.momentum.legacy.model.ApiResultIntervention;
import com.callador.momentum.legacy.model.ApiResultInterventions;
import com.callador.momentum.legacy.model.ApiResultPoi;
import com.callador.momentum.legacy.model.DataIntervention;
import com.callador.momentum.legacy.model.DataPoi;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.utils.PolUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public class Globals {

    private static final String TAG = Globals.class.getSimpleName();

    private ApiResultPoi arPoi;

    private ApiResultInterventions arInterventions;

    private ApiResultIntervention arCurrentIntervention;

    private String jsonCurrentIntervention;

    /**
     * LiveData for knowing that emergency search/pairing has been updated
     */
    public final MutableLiveData<Boolean> emergencySearchUpdated = new MutableLiveData<>();

    private boolean emergencySearchUpdatedState = false;

    /**
     * A plain field without synchronization, written and read only through the accessor pair
     * below.
     */
    private boolean emergencyPushActionPending = false;

    /**
     * Created lazily, under the class lock, in getInstance.
     */
    private static Globals instance;

    private Globals() {
        arPoi = new ApiResultPoi();
        arInterventions = new ApiResultInterventions();
        arCurrentIntervention = new ApiResultIntervention();
        // Seeding false matches the initial toggle state kept in emergencySearchUpdatedState.
        emergencySearchUpdated.postValue(false);
    }

    public static synchronized Globals getInstance() {
        if (instance == null) {
            instance = new Globals();
        }
        return instance;
    }

    /**
     * Alert that emergency search/pairing has been updated
     */
    public synchronized void isEmergencySearchUpdated() {
        // Each call flips the stored state and posts it, e.g. true after the first call from the
        // seeded false; the value only signals that an update happened.
        emergencySearchUpdatedState = !emergencySearchUpdatedState;
        emergencySearchUpdated.postValue(emergencySearchUpdatedState);
    }

    /**
     * Has a new emergency pairing?
     *
     * @return Yes it has or not
     */
    public boolean isEmergencyPushActionPending() {
        return emergencyPushActionPending;
    }

    public void setEmergencyPushActionPending(boolean emergencyPushActionPending) {
        this.emergencyPushActionPending = emergencyPushActionPending;
    }

    public ApiResultPoi getArPoi(Context ctx) {
        // An empty record list starts a reload from the string that PolUtils returns; an empty
        // string leaves the current result in place.
        if (arPoi.getData().getRecords().size() == 0) {
            String jsonDae = PolUtils.getJsonDaeString(ctx);
            // This goes through getInstance(), so it updates the singleton, which is this object
            // whenever Globals was reached through getInstance.
            if (!jsonDae.equals("")) getInstance().setArPoi(jsonDae);
        }
        return arPoi;
    }

    public void setArPoi(ApiResultPoi arPoi) {
        this.arPoi = arPoi;
    }

    public void setArPoi(String jsonString) {
        // LOWER_CASE_WITH_UNDERSCORES maps a field such as fooBar to the JSON key foo_bar; the
        // intervention parsers below use default naming instead.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
        try {
            arPoi = gson.fromJson(jsonString, ApiResultPoi.class);
        } catch (JsonSyntaxException e) {
            // On malformed JSON the previous arPoi is kept unchanged.
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public ApiResultInterventions getArInterventions() {
        return arInterventions;
    }

    public void setArInterventions(ApiResultInterventions arInterventions) {
        this.arInterventions = arInterventions;
    }

    public void setArInterventions(String jsonString) {
         // With default naming, JSON keys must match the Java field names exactly.
         Gson gson = new GsonBuilder().create();
         try {
             arInterventions = gson.fromJson(jsonString, ApiResultInterventions.class);
         } catch (JsonSyntaxException e) {
             Log.e(TAG, e.getMessage(), e);
         }
     }

    public ApiResultIntervention getArCurrentIntervention() {
        return arCurrentIntervention;
    }

    public void setArCurrentIntervention(ApiResultIntervention arCurrentIntervention) {
        this.arCurrentIntervention = arCurrentIntervention;
    }

    public void setArCurrentIntervention(String jsonString) {
        // Cleared first, so a parse failure leaves an empty raw string while arCurrentIntervention
        // keeps its previous value.
        jsonCurrentIntervention = "";
        Gson gson = new GsonBuilder().create();
        try {
            arCurrentIntervention = gson.fromJson(jsonString, ApiResultIntervention.class);
            // The raw JSON is stored only after a successful parse, so it pairs with the object
            // just built.
            this.jsonCurrentIntervention = jsonString;
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage(), e);
        }
     }

    public void setArCurrentIntervention(TypeIntervention typeIntervention) {
        jsonCurrentIntervention = "";
        Gson gson = new GsonBuilder().create();
        try {
            // A fresh result starts with success false and an empty error and timestamp; the
            // intervention is placed in its data before serializing.
            arCurrentIntervention = new ApiResultIntervention();
            arCurrentIntervention.getData().setIntervention(typeIntervention);
            // The serialized form becomes the string returned by getJsonCurrentIntervention, so
            // the object and the string describe the same intervention.
            this.jsonCurrentIntervention = gson.toJson(
                    arCurrentIntervention, ApiResultIntervention.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public String getJsonCurrentIntervention() {
        return jsonCurrentIntervention;
    }

    /**
     * Sets only the raw string; arCurrentIntervention is not updated to match.
     */
    public void setJsonCurrentIntervention(String jsonString) {
        jsonCurrentIntervention = jsonString;
    }

    /**
     * Show the emergency heart view
     *
     * @param ctx Application Context
     * @return Yes or not
     */
    public boolean showEmergencyHeart(Context ctx) {
        // This switch and the ones below read a boolean resource on each call, so their values
        // come from the app's resources, not from server data.
        return ctx.getResources().getBoolean(R.bool.show_emergency_heart);
    }

    /**
     * Should enable rejecting an intervention
     *
     * @param ctx Application Context
     * @return Yes or not
     */
    public boolean enableRejectIntervention(Context ctx) {
        return ctx.getResources().getBoolean(R.bool.enable_reject_intervention);
    }

    /**
     * Should show DAE
     *
     * @param ctx Application Context
     * @return Yes or not
     */
    public boolean showDae(Context ctx) {
        return ctx.getResources().getBoolean(R.bool.show_dae);
    }

    public boolean useOldEmergenciesNavigation(Context context) {
        return context.getResources().getBoolean(R.bool.use_old_emergency);
    }

    public boolean useGoogleApiForUserDistance(Context context) {
        return context.getResources().getBoolean(R.bool.use_google_api_for_user_distance);
    }

}
