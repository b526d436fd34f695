/*
 * Builds CMS request URLs by appending a path constant to a base URL. The base is formatted from
 * the R.string.CMS_URL pattern, the current customer from BaseUrl and the R.string.CMS_DOMAIN
 * resource. Each path constant carries its API version prefix, and many end in "?" or "/" so
 * callers can append query parameters or an identifier. The customer is read on every call, so
 * each URL reflects the customer stored at that moment.
 */
package com.callador.momentum.legacy.globals;

import android.content.Context;

import com.callador.momentum.R;

public class GlobalsURL {

    // APIs Version
    private static final String CMS_API_V4 = "api/v4";
    private static final String CMS_API_V6 = "api/v6";
    private static final String AUTH_SERVICE_API_VERSION = "api/v1";

    // Customer
    public static String CMS_CUSTOMER = AUTH_SERVICE_API_VERSION + "/auth";

    public static String CMS_REGISTER = "account/register?User-Engine=SampleEngine";
    public static String CMS_RECOVER = "account/recovery?User-Engine=SampleEngine";
    /**
     * The trailing "?" means the caller appends query parameters.
     */
    public static String CMS_PROFILE = "web-auth/profile?";
    public static String CMS_CREDITS = "info/credits?User-Engine=SampleEngine";
    public static String CMS_NEWS = "news/index?User-Engine=SampleEngine";
    public static String CMS_YAMMER = "yammer/index?User-Engine=SampleEngine";
    public static String CMS_INFO_APP = "info/index?User-Engine=SampleEngine";
    public static String CMS_DOCUMENTS = "documents/index?User-Engine=SampleEngine";
    public static String CMS_FAQ = "faq/index?User-Engine=SampleEngine";

    // Welcome
    public static String CMS_LOGIN = CMS_API_V6 + "/mobile/auth?";

    // Push Token
    public static String CMS_PUSH_TOKEN = CMS_API_V4 + "/register/pushregister?";

    // Alarm
    public static String CMS_DAE = CMS_API_V4 + "/dae?";

    // Interventions
    public static String CMS_INTERVENTIONS = CMS_API_V4 + "/mobile/interventions?";
    /**
     * The trailing slash means an intervention identifier is appended, e.g.
     * "api/v4/mobile/intervention/start/" followed by the id.
     */
    public static String CMS_INTERVENTION = CMS_API_V4 + "/mobile/intervention/request/";
    public static String CMS_INTERVENTION_START = CMS_API_V4 + "/mobile/intervention/start/";
    public static String CMS_INTERVENTION_COMPLETE = CMS_API_V4 + "/mobile/intervention/complete/";
    public static String CMS_INTERVENTION_UPDATE = CMS_API_V4 + "/mobile/intervention/update/";

    //Maps
    public static String CMS_GPS_UPDATE = CMS_API_V4 + "/gps/update";

    //Logout
    public static String CMS_LOGOUT = CMS_API_V4 + "/mobile/logout?";

    /**
     * Get CMS URL
     *
     * @param ctx  Application Context
     * @param path CMS path, appended to the CMS base URL of the current customer
     * @return Correct CMS URL
     */
    public static String getCmsUrl(Context ctx, String path) {
        // Plain concatenation: no path constant starts with a slash, so the formatted base must
        // supply any separator.
        return getCmsBaseUrl(ctx) + path;
    }

    private static String getCmsBaseUrl(Context ctx) {
        // Arguments fill the pattern in order, customer first and then domain.
        return String.format(ctx.getString(R.string.CMS_URL),
                BaseUrl.getCmsCustomer(ctx),
                ctx.getString(R.string.CMS_DOMAIN));
    }
}
