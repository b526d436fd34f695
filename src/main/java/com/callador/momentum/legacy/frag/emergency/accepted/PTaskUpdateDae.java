/*
 * Sorts a list of defibrillator points (TypePoi) by straight-line distance from a given Location
 * on a background thread, then builds a list adapter for them on the UI thread. doInBackground
 * runs a selection sort that stores each point's distance and rewrites the shared list in place.
 * onPostExecute then asks Globals whether the points should be shown and hands either a full
 * adapter (the nearest 10 at most) or an empty one to the Callback. Afterwards it drops the
 * Context and the callback, so each instance delivers one adapter.
 */
package com.callador.momentum.legacy.frag.emergency.accepted;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.callador.momentum.R;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.TypePoi;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class PTaskUpdateDae extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private Location location;
    /**
     * This is the caller's own list object, not a copy, so the reordering and the distance values
     * stored on its elements are visible to the caller.
     */
    private List<TypePoi> listDae;
    private Callback callback;

    PTaskUpdateDae(Context context, Location location, List<TypePoi> listDae, Callback callback) {
        this.context = context;
        this.location = location;
        this.listDae = listDae;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... strings) {

        try {
            // With a null location, the first distanceTo call throws before anything is removed,
            // so the catch returns and listDae keeps its original order.
            daeGpsSorting(this.location);
        } catch (Exception e) {
            return false;
        }
        // onPostExecute ignores this result, so an adapter is delivered whether or not sorting
        // succeeded.
        return false;
    }

    // Metodo che ordina i dae in base alla distanza da me.
    // Riempie anche la lista dae con gli oggetti TypePoi ordinati (ogni elem. di listDae
    // ha un campo "distance", che serve per fare il confronto).
    private void daeGpsSorting(Location location) {

        Location destLocation;
        List<TypePoi> listDaeTmp = new ArrayList<>();
        int indexOfNearest;
        float shortestDistance;
        float distance;

        // Selection sort: each pass scans the remaining points, moves the nearest one to
        // listDaeTmp and removes it. n points cost about n²/2 distance computations.
        while (this.listDae.size() > 0) {

            // Prima misurazione della distanza
            destLocation = new Location("dummyprovider");
            destLocation.setLatitude(this.listDae.get(0).getLatitude());
            destLocation.setLongitude(this.listDae.get(0).getLongitude());

            indexOfNearest = 0;
            shortestDistance = location.distanceTo(destLocation);

            // Controllo dei restanti elementi
            for (int i=1; i<this.listDae.size(); i++) {

                destLocation.setLatitude(this.listDae.get(i).getLatitude());
                destLocation.setLongitude(this.listDae.get(i).getLongitude());

                distance = location.distanceTo(destLocation);
                // The strict comparison keeps the earliest of equal distances. For distances [500,
                // 200, 200], the first 200 is taken first, then the second, then 500.
                if (distance < shortestDistance) {
                    shortestDistance = distance;
                    indexOfNearest = i;
                }
            }

            // The distance is in metres and is read later by generateAdapter for the label.
            this.listDae.get(indexOfNearest).setDistance(shortestDistance);

            listDaeTmp.add(this.listDae.get(indexOfNearest));
            this.listDae.remove(indexOfNearest);
        }

        // Clearing and refilling, rather than assigning listDaeTmp, keeps the caller's list
        // reference valid.
        this.listDae.clear();
        this.listDae.addAll(listDaeTmp);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {

        if (this.callback != null) {

            if (Globals.getInstance().showDae(this.context)) {
                this.callback.onDaeAdapterGenerated(generateAdapter());
            }
            else {
                this.callback.onDaeAdapterGenerated(this.generateEmptyAdapter());
            }
        }

        // Clearing these references stops the finished task from holding the Context or the
        // callback.
        this.context = null;
        this.callback = null;
    }

    private EmergencyFragAcceptedDaeAdapter generateAdapter() {

        // ++ PREPARO LO STRING ADAPTER
        List<HashMap<String, Object>> list;
        list = new ArrayList<>();

        // Only the nearest 10 points become rows, or every point when the list is shorter.
        int initListSize = 10;
        if (this.listDae.size() < 10) {
            initListSize = this.listDae.size();
        }

        DecimalFormat df = new DecimalFormat("0.00");

        for (int i= 0; i<initListSize; i++) {

            HashMap<String, Object> view = new HashMap<>();

            // Each TypePoi must have at least one location; only the first supplies company and
            // address.
            view.put("company", this.listDae.get(i).getLocations().get(0).getCompany());
            view.put("latitude", this.listDae.get(i).getLatitude());
            view.put("longitude", this.listDae.get(i).getLongitude());
            view.put("address", this.listDae.get(i).getLocations().get(0).getAddress() + ", "
                    + this.listDae.get(i).getLocations().get(0).getCity() + " - "
                    + this.listDae.get(i).getLocations().get(0).getZip());
            if (this.location != null) {
                // Metres are converted to kilometres with two decimals: 1234 m becomes "1.23 km".
                // The decimal separator follows the default locale.
                view.put("distance",
                        df.format((listDae.get(i).getDistance()/1000.0))
                                + " km");
            } else { // GPS disattivo
                view.put("distance", "Distanza: N.A.");
            }
            view.put("image", this.listDae.get(i).getImage());
            // The id is the row's position in the sorted order.
            view.put("id", i);

            list.add(view);
        }

        String[] from = {"company",
                "address",
                "distance",
                "image",
                "latitude",
                "longitude"};
        int[] to = {R.id.elementDae_textViewCompany,
                R.id.elementDae_textViewAddress,
                R.id.elementDae_textViewDistance,
                R.id.elementDae_imageViewDae,
                R.id.elementDae_btnNav
        };

        return new EmergencyFragAcceptedDaeAdapter(this.context, list,
                R.layout.element_dae, from, to);
    }

    private EmergencyFragAcceptedDaeAdapter generateEmptyAdapter() {

        // An adapter with no rows and no key-to-view bindings.
        return new EmergencyFragAcceptedDaeAdapter(this.context, new ArrayList<>(),
                R.layout.element_dae, new String[0], new int[0]);
    }


    /**
     * Called from onPostExecute, so it runs on the UI thread.
     */
    interface Callback {
        void onDaeAdapterGenerated(EmergencyFragAcceptedDaeAdapter adapter);
    }
}
