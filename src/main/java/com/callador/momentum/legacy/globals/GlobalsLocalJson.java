/*
 * Loads contact and guide lists from bundled JSON asset files the first time each is requested,
 * and caches them in a process-wide singleton. Each getter parses its file only while its cached
 * list is null. After that, every call returns the same list instance.
 */
package com.callador.momentum.legacy.globals;

import android.content.Context;
import android.util.Log;

import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.legacy.type.TypeContact;
import com.callador.momentum.legacy.type.TypeGuide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GlobalsLocalJson {

    private static final String TAG = GlobalsLocalJson.class.getSimpleName();

    private List<TypeContact> contactList;

    private List<TypeGuide> guideList;

    private static GlobalsLocalJson instance;

    private GlobalsLocalJson() {
    }

    public static synchronized GlobalsLocalJson getInstance() {
        if (instance == null) {
            instance = new GlobalsLocalJson();
        }
        return instance;
    }

    public List<TypeContact> getContactList(Context ctx) {
        // If parsing yields null, the field stays null and the next call loads the file again.
        if (contactList == null) {
            Log.i(TAG, "contactList is NULL");
            setContactList(ctx);
        }
        return contactList;
    }

    private void setContactList(Context context) {
        String json = DosUtils.loadJSONFromAssets(context,"json_contacts.txt");
        // The anonymous TypeToken subclass keeps the ArrayList<TypeContact> element type at
        // runtime, which lets Gson build TypeContact objects instead of generic maps.
        Type listType = new TypeToken<ArrayList<TypeContact>>(){}.getType();
        this.contactList = new Gson().fromJson(json, listType);
    }

    public List<TypeGuide> getGuideList(Context ctx) {
        if (guideList == null) {
            Log.i(TAG, "guideList is NULL");
            setGuideList(ctx);
        }
        return guideList;
    }

    private void setGuideList(Context context) {
        String json = DosUtils.loadJSONFromAssets(context,"json_guide.txt");
        Type listType = new TypeToken<ArrayList<TypeGuide>>(){}.getType();
        // Same pattern as setContactList, using the guide asset and the TypeGuide element type.
        this.guideList = new Gson().fromJson(json, listType);
    }

}
