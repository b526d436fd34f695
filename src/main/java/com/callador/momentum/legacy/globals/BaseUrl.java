/*
 * Stores the CMS customer name in a private SharedPreferences file and falls back to the
 * R.string.CMS_CUSTOMER resource when nothing is stored. Each set or reset also updates
 * Configuration.INSTANCE, so the stored value and the configuration stay in step. Reads go through
 * getCustomerFromSharedPreferences, which getCmsCustomer wraps for callers inside the package.
 */
package com.callador.momentum.legacy.globals;

import android.content.Context;
import android.content.SharedPreferences;

import ch.callador.core.globals.configuration.Configuration;

import com.callador.momentum.R;

public class BaseUrl {

    private static final String PREFS_NAME = "customer_preferences";
    private static final String KEY_CUSTOMER = "customer";

    /**
     * Get current CMS customer
     *
     * @param context Application Context
     * @return CMS customer
     */
    static String getCmsCustomer(Context context) {
        return getCustomerFromSharedPreferences(context);
    }

    public static String getCustomerFromSharedPreferences(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        // The resource default is used only when the key is absent; a stored empty string is
        // returned as is.
        return settings.getString(KEY_CUSTOMER, getBaseCmsCustomer(context));
    }

    private static String getBaseCmsCustomer(Context context) {
        return context.getString(R.string.CMS_CUSTOMER);
    }

    public static void setCustomer(Context context, String customer) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(KEY_CUSTOMER, customer);
        editor.apply();
        Configuration.INSTANCE.setCUSTOMER(customer);
    }

    public static void resetCustomer(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        // clear() removes every entry in this preferences file, so later reads fall back to the
        // resource default.
        editor.clear();
        editor.apply();
        Configuration.INSTANCE.setCUSTOMER(getBaseCmsCustomer(context));
    }

    public static boolean isCustomerNotSaved(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        String customer = settings.getString(KEY_CUSTOMER, null);
        // Unlike getCustomerFromSharedPreferences, this treats a stored empty string the same as
        // no value.
        return (customer == null || customer.isEmpty());
    }

}
