/*
 * Builds request URLs for the app-center backend by appending URL-encoded query strings to fixed
 * base addresses. Most builders join their own page parameters with the shared device parameters
 * from getAppParams. getAppParamsList collects those from the package name, DosUtils, the platform
 * build and the default locale. getAppParamsTypeDevice gathers the same values into a TypeDevice
 * object instead of a query string. getShareUrl passes its computed address through a
 * shared-preferences lookup. getBeaconUrl sends only the app id and zone. Each full-URL builder
 * writes its result to the debug log.
 */
package com.callador.appcenter.manager;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.callador.dostools.utils.DosUtils;
import com.callador.networking.model.TypeDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class DosAppCenterUrlBuilder {

    private static final String TAG = DosAppCenterUrlBuilder.class.getSimpleName();

    /**
     * These are the preferences file name and key handed to the lookup in getShareUrl.
     */
    private static String SHARED_PREF = "DosAppCenter";
    private static String SHARED_PREF_SHARE = "ShareUrl";

    /**
     * The API and beacon bases end in '?', so an encoded query string is appended directly. The
     * share base has no '?' because it takes a path segment instead.
     */
    private static String URL_APPCENTER_API = "http://appcenter.example/api/App?";
    private static String URL_APPCENTER_BEACON = "http://appcenter.example/api/Beacon?";
    private static String URL_APPCENTER_SHARE = "http://appcenter.example/share";
    public static String PAGETYPE_CREDIT = "credits";

    /**
     * Wrapper
     * @param context context
     * @return String query parameters
     */
    public static String getAppParams(Context context) {
        Context appContext = context.getApplicationContext();
        // Names and values are encoded with UTF-8 and the pairs joined with '&' in list order,
        // giving appId=...&appVersion=...&...&debug=false.
        return URLEncodedUtils.format(getAppParamsList(appContext), "utf-8");
    }

    /**
     * BASIC Information List<NameValuePair> for all URL builder
     * @param context context
     * @return List of query parameters
     */
    public static List<NameValuePair> getAppParamsList(Context context) {
        Context appContext = context.getApplicationContext();
        String appId = appContext.getPackageName();
        String appVersion = DosUtils.getAppVersion(appContext);
        String osName = "Android";
        String osVersion = Build.VERSION.RELEASE;
        String model = DosUtils.getDeviceModel();
        String deviceName = DosUtils.getDeviceName();
        String uuid = DosUtils.getAppUUID(appContext);
        String lang = Locale.getDefault().getLanguage();
        // This is sent as the text "true" or "false".
        String debug = String.valueOf(DosUtils.isAppDebuggable(appContext));

        // The insertion order below fixes the order of the query string. Every value except the
        // constant osName is trimmed, so each source must return non-null, or trim() throws a
        // NullPointerException.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("appId", appId.trim()));
        params.add(new BasicNameValuePair("appVersion", appVersion.trim()));
        params.add(new BasicNameValuePair("osName", osName));
        params.add(new BasicNameValuePair("osVersion", osVersion.trim()));
        params.add(new BasicNameValuePair("model", model.trim()));
        params.add(new BasicNameValuePair("deviceName", deviceName.trim()));
        params.add(new BasicNameValuePair("uuid", uuid.trim()));
        params.add(new BasicNameValuePair("lang", lang.trim()));
        params.add(new BasicNameValuePair("debug", debug.trim()));

        return params;
    }

    /**
     * This gathers the same values, with the same trimming, as getAppParamsList, but sets them on
     * a TypeDevice for callers that send a typed object.
     */
    public static TypeDevice getAppParamsTypeDevice(Context context) {
        Context appContext = context.getApplicationContext();
        String appId = appContext.getPackageName();
        String appVersion = DosUtils.getAppVersion(appContext);
        String osName = "Android";
        String osVersion = Build.VERSION.RELEASE;
        String model = DosUtils.getDeviceModel();
        String deviceName = DosUtils.getDeviceName();
        String uuid = DosUtils.getAppUUID(appContext);
        String lang = Locale.getDefault().getLanguage();
        // This stays a boolean here, unlike the string form in getAppParamsList.
        boolean debug = DosUtils.isAppDebuggable(appContext);

        TypeDevice device = new TypeDevice();
        device.setAppId(appId.trim());
        device.setAppVersion(appVersion.trim());
        device.setOsName(osName);
        device.setOsVersion(osVersion.trim());
        device.setModel(model.trim());
        device.setDeviceName(deviceName.trim());
        device.setUuid(uuid.trim());
        device.setLang(lang.trim());
        device.setDebug(debug);

        return device;
    }

    /**
     * PAGE URL builder
     * @param context context
     * @param pageType String pagetype
     * @return String full URL
     */
    public static String getPageUrl(Context context, String pageType) {
        Context appContext = context.getApplicationContext();
        List<NameValuePair> paramsPage = new ArrayList<>();
        // pageType is not trimmed here, unlike in the credit builders, and it comes first in the
        // query.
        paramsPage.add(new BasicNameValuePair("pageType", pageType));

        String pageParams = URLEncodedUtils.format(paramsPage, "utf-8");
        // The page part and the device part are joined with '&', e.g.
        // pageType=credits&appId=...&debug=false.
        pageParams += "&" + getAppParams(appContext);

        // No separator is added, because the base already ends with '?'.
        String urlCompleta = URL_APPCENTER_API + pageParams;
        // The full URL, including uuid and device name, goes to the debug log.
        Log.d(TAG, urlCompleta);

        return urlCompleta;
    }

    /**
    * CREDITS URL builder
    * @param context context
    * @return String full URL
    */
    public static String getCreditUrl(Context context) {
        Context appContext = context.getApplicationContext();
        List<NameValuePair> paramsPage = new ArrayList<>();
        paramsPage.add(new BasicNameValuePair("pageType", PAGETYPE_CREDIT.trim()));

        String pageParams = URLEncodedUtils.format(paramsPage, "utf-8");
        pageParams += "&" + getAppParams(appContext);

        String urlCompleta = URL_APPCENTER_API + pageParams;
        Log.d(TAG, urlCompleta);

        return urlCompleta;
    }

    /**
     * CREDITS URL builder
     * @param context context
     * @param customerName String customerName
     * @param appName String appName
     * @return String full URL
     */
    public static String getCreditUrl(Context context, String customerName, String appName) {
        Context appContext = context.getApplicationContext();
        List<NameValuePair> paramsPage = new ArrayList<>();
        // customerName and appName come before pageType. Both are trimmed, so a null for either
        // throws.
        paramsPage.add(new BasicNameValuePair("customerName", customerName.trim()));
        paramsPage.add(new BasicNameValuePair("appName", appName.trim()));
        paramsPage.add(new BasicNameValuePair("pageType", PAGETYPE_CREDIT.trim()));

        String pageParams = URLEncodedUtils.format(paramsPage, "utf-8");
        pageParams += "&" + getAppParams(appContext);

        String urlCompleta = URL_APPCENTER_API + pageParams;
        Log.d(TAG, urlCompleta);

        return urlCompleta;
    }

    /**
     * DOSAPICALL for DeviceAppInfo - TASK API
     * @param context context
     * @return String full URL
     */
    public static String getDeviceAppInfo(Context context) {
        Context appContext = context.getApplicationContext();
        // costruisco url
        String urlCompleta = URL_APPCENTER_API + getAppParams(appContext);
        Log.d(TAG, urlCompleta);

        return urlCompleta;
    }

    /**
     * GET ShareUrl
     * @param context context
     * @param uuid String param uuid
     * @return String full URL
     */
    public static String getShareUrl(Context context, String uuid) {
        Context appContext = context.getApplicationContext();
        // costruisco url
        String urlCompleta = URL_APPCENTER_SHARE + "/" + uuid;
        // The computed URL goes in as the last argument next to the preferences file and key.
        // Whatever that lookup returns is what gets logged and returned.
        urlCompleta = DosUtils.getStringFromSharedPreferences(appContext, SHARED_PREF, SHARED_PREF_SHARE, urlCompleta);
        Log.d(TAG, urlCompleta);

        return urlCompleta;
    }

    /**
     * BEACON URL builder
     * @param context context
     * @param zoneId String zoneId
     * @return String full URL
     */
    public static String getBeaconUrl(Context context, String zoneId) {
        Context appContext = context.getApplicationContext();
        String appId = appContext.getPackageName();
        // Only appId and zoneId are sent, without device parameters. zoneId is trimmed, so it must
        // be non-null.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("appId", appId.trim()));
        params.add(new BasicNameValuePair("zoneId", zoneId.trim()));

        String pageParams = URLEncodedUtils.format(params, "utf-8");
        String urlCompleta = URL_APPCENTER_BEACON + pageParams;
        Log.d(TAG, urlCompleta);

        return urlCompleta;
    }

}
