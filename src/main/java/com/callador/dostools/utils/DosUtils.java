package com.callador.dostools.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.callador.dostools.R;
import com.callador.dostools.manager.DosActivityBoss;
import com.callador.dostools.type.EnumAnimation;
import com.callador.dostools.type.EnumOrientation;
import com.callador.networking.task.DosCompleteDownloadListener;
import com.callador.networking.task.DosTaskDownloadListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.apache.http.util.ByteArrayBuffer;

/**
 * Static helpers. The app UUID and the first-start flag share the preference file named by
 * SHARED_PREF_DOS.
 */
public class DosUtils {

    private static final String TAG = "DosUtils";
    private static final String SHARED_PREF_DOS = "DosUtils";


    /**
     * The manufacturer is left out when the model already starts with it. The test is
     * case-sensitive, so "samsung" does not match a model starting with "Samsung".
     */
    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /* returns the bluetooth name of the device */
    @NonNull
    public static String getDeviceName() {
        // Any exception from the Bluetooth adapter is logged and turned into "", so callers never
        // see it thrown.
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // No adapter, as on a device without Bluetooth, gives "".
            return (bluetoothAdapter != null) ? bluetoothAdapter.getName() + "" : "";
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
            return "";
        }
    }

    /**
     * Returns "" when the version name is null or the package lookup fails.
     */
    public static String getAppVersion(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        String version = "";
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(
                    appContext.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return version;
    }

    public static boolean isAppDebuggable(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        PackageManager packageManager = appContext.getApplicationContext().getPackageManager();

        //noinspection EmptyCatchBlock
        try {
            // Keeps only the FLAG_DEBUGGABLE bit of the flags, so any nonzero result means
            // debuggable.
            int flags = packageManager.getApplicationInfo(
                    appContext.getPackageName(), 0).flags &= ApplicationInfo.FLAG_DEBUGGABLE;
            if (flags != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A failed package lookup counts as not debuggable.
        return false;
    }


    /**********************************************************************************************************************************
     *
     * Utilities
     *
     **********************************************************************************************************************************/

    @NonNull
    private static String capitalize(@Nullable String s) {
        // Null or empty input returns "", never null.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            // Only the first character changes; the rest of the string is kept as is.
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Generated once, then persisted. Later calls return the same value until the app data is
     * cleared.
     */
    @NonNull
    public static String getAppUUID(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        SharedPreferences preferences = appContext.getSharedPreferences(SHARED_PREF_DOS, Context.MODE_PRIVATE);
        String key = "appUUID";
        String uuid = preferences.getString(key, "");
        // A stored empty string counts as absent, so a new UUID replaces it.
        if (uuid.equals("")) {
            uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, uuid);
            // apply() writes in the background, but the new value is returned at once either way.
            editor.apply();
        }
        return uuid;
    }


    public static boolean isNetworkAvailable(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null means there is no active network, which gives false.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * Stays true until saveAppFirstStart has been called once.
     */
    public static boolean isAppFirstStart(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_DOS, Context.MODE_PRIVATE);
        return preferences.getBoolean("isAppFirstStart", true);
    }


    public static void saveAppFirstStart(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_DOS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isAppFirstStart", false);
        editor.apply();
    }


    /**
     * load a JSON from the assets folder
     *
     * @param context  : the available context
     * @param fileName : the name of the file with JSON data
     * @return : the loaded data
     */
    @Nullable
    public static String loadJSONFromAssets(@NonNull Context context, @NonNull String fileName) {
        String json = null;
        // read json data from file
        try {
            InputStream is = context.getAssets().open(fileName);
            // The buffer size comes from available(), so the asset stream must report its full
            // length here.
            int size = is.available();
            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage(), ex);
            // Any read or open error gives null.
            return null;
        }

        // parse data to remove possible illegal symbols
        char data[] = json.toCharArray();
        StringBuilder stringBuilder = new StringBuilder("");
        // Drops every char with code 65000 or higher. For example, a leading byte-order mark
        // U+FEFF (65279) is removed.
        for (int i = 0; i < data.length; i++) {
            if (data[i] < 65000) {
                stringBuilder.append(data[i]);
            }
        }
        json = stringBuilder.toString();

        // return the JSON string
        return json;
    }


    public static String md5(@NonNull String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the same text hashes the same only
            // under the same charset.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops negative bytes from sign-extending. Padding keeps two
                // digits per byte, so 0x0A becomes "0a" and the full result is 32 hex chars.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
        // Reached only when MD5 is unavailable, and then the result is "".
        return "";
    }

    /**********************************************************************************************************************************
     *
     * Shared Preferences Helper
     *
     **********************************************************************************************************************************/


    /**
     * get a String stored in a sharedPreferences
     *
     * @param context      : the available context
     * @param sharedPrefID : the id of the sharedPreference where the preference is saved
     * @param key          : the key of the preference
     * @param defValue     : the value returned when the preference is missing
     * @return : the value requested
     */
    public static String getStringFromSharedPreferences(@NonNull Context context, @SuppressWarnings("SameParameterValue") @NonNull String sharedPrefID, @NonNull String key, @NonNull String defValue) {
        Context appContext = context.getApplicationContext();
        SharedPreferences sp = appContext.getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * save a String preference in a sharedPreferences
     *
     * @param context      : the available context
     * @param sharedPrefID : the id of the sharedPreference where to save the preference
     * @param key          : the key of the preference to save
     * @param value        : the value to store
     */
    public static void saveStringInSharedPreferences(@NonNull Context context, @NonNull String sharedPrefID, @NonNull String key, @NonNull String value) {
        Context appContext = context.getApplicationContext();
        SharedPreferences sp = appContext.getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * get a boolean stored in a sharedPreferences
     *
     * @param context      : the available context
     * @param sharedPrefID : the id of the sharedPreference where the preference is saved
     * @param key          : the key of the preference
     * @param defValue     : the value returned when the preference is missing
     * @return : the value requested
     */
    public static boolean getBooleanFromSharedPreferences(@NonNull Context context, @SuppressWarnings("SameParameterValue") @NonNull String sharedPrefID, @NonNull String key, boolean defValue) {
        Context appContext = context.getApplicationContext();
        SharedPreferences sp = appContext.getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    /**
     * save a boolean preference in a sharedPreferences
     *
     * @param context      : the available context
     * @param sharedPrefID : the id of the sharedPreference where to save the preference
     * @param key          : the key of the preference to save
     * @param value        : the value to store
     */
    public static void saveBooleanInSharedPreferences(@NonNull Context context, @NonNull String sharedPrefID, @NonNull String key, boolean value) {
        Context appContext = context.getApplicationContext();
        SharedPreferences sp = appContext.getSharedPreferences(sharedPrefID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    /**********************************************************************************************************************************
     *
     * Outgoing Functionality
     *
     **********************************************************************************************************************************/

    public static void startCall(Activity context, String phone) {
        // A null or empty number does nothing. ACTION_CALL dials at once and needs the CALL_PHONE
        // permission.
        if (TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * Only opens the dialer, so no call permission is needed. The number is not checked and goes
     * straight after "tel:".
     */
    public static void openDialCall(Activity context, String numberPhone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + numberPhone));
        context.startActivity(intent);
    }

    public static void openEmail(Activity context, String data) {
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:" + data));
        context.startActivity(email);
    }

    public static void openUrl(@NonNull Context context, @NonNull String data) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(data));
        context.getApplicationContext().startActivity(intent);
    }

    public static void openUrlWebView(@NonNull Context context, @NonNull String data) {
        DosActivityBoss.startActivityWebView(context.getApplicationContext(), data);
    }

    public static void openUrlWebView(@NonNull String url, @NonNull Context context, @NonNull String showTitle) {
        DosActivityBoss.startActivityWebView(showTitle, context.getApplicationContext(), url, false);
    }

    @SuppressWarnings("SameParameterValue")
    public static void openUrlWebView(@NonNull String url, @NonNull Context context, @NonNull String showTitle, boolean shouldAddCounter) {
        DosActivityBoss.startActivityWebView(showTitle, context.getApplicationContext(), url, shouldAddCounter);
    }

    @SuppressWarnings("SameParameterValue")
    public static void openUrlWebViewPost(@NonNull Context context, @NonNull String data, @NonNull String postData) {
        DosActivityBoss.startActivityWebView(context.getApplicationContext(), data, postData);
    }

    public static void openUrlWebView(@NonNull Context context,
                                      @NonNull String dataUrl,
                                      @Nullable String showTitle,
                                      boolean shouldAddCounter,
                                      @Nullable String customCSS,
                                      EnumOrientation orientation,
                                      EnumAnimation animation) {

        DosActivityBoss.startActivityWebView(context.getApplicationContext(),
                dataUrl,
                showTitle,
                shouldAddCounter,
                customCSS,
                orientation,
                animation);
    }

    /**
     * This method start a Media player some mp4 file.
     * <p>
     * NB: Video file is res/raw folder.
     *
     * @param context         Context
     * @param fileNameMp4raw media file name placed in res/raw folder.
     */
    public static void openMediaInApp(@NonNull Context context, final String fileNameMp4raw) {
        // The file name must carry an extension; see makeUriForRawFile.
        Context appContext = context.getApplicationContext();
        String uri = makeUriForRawFile(appContext, fileNameMp4raw);
        DosActivityBoss.startActivityVideoView(appContext, uri);
    }

    /* NB: Video file is res/raw folder */
    public static void openMediaInApp(final @NonNull Context context,
                                      final String fileNameMp4raw,
                                      final @NonNull String showTitle,
                                      final @NonNull EnumOrientation orientation,
                                      final @NonNull EnumAnimation animation) {
        Context appContext = context.getApplicationContext();
        String uri = makeUriForRawFile(appContext, fileNameMp4raw);
        DosActivityBoss.startActivityVideoView(appContext, uri, showTitle, orientation, animation);
    }

    public static void openRemoteMediaInApp(@NonNull Context context, final @NonNull String uri) {
        DosActivityBoss.startActivityVideoView(context.getApplicationContext(), uri);
    }

    public static void openRemoteMediaInApp(final @NonNull Context context,
                                            final @NonNull String uri,
                                            final @NonNull String showTitle,
                                            final @NonNull EnumOrientation orientation,
                                            final @NonNull EnumAnimation animation) {
        Context appContext = context.getApplicationContext();
        DosActivityBoss.startActivityVideoView(appContext, uri, showTitle, orientation, animation);
    }


    public static String makeUriForRawFile(@NonNull Context context, @NonNull String fileNameMp4raw) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getApplicationContext().getPackageName() + "/raw/" +
                fileNameMp4raw.substring(0, fileNameMp4raw.lastIndexOf('.'));
    }




    /**
     * Open file from asset folder
     * 1) Create dir to put in the asset files;
     * 2) Check if file exist in files dir;
     * 3) Not exists then create and copy;
     * 4) Open it;
     *
     * @param context       context
     * @param fileNameToOpen is name of file saketed in asset folder. Must be with extention
     */
    @SuppressWarnings("Convert2streamapi")
    public static void openFileFromAssets(Context context, @NonNull final String fileNameToOpen) {
        Context appContext = context.getApplicationContext();
        // Uses internal app storage. The asset is copied only when missing, so an existing copy is
        // reused as is.
        File cacheFile = appContext.getFilesDir();
        if (!cacheFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheFile.mkdirs();
        }

        File file = new File(cacheFile, fileNameToOpen);
        Log.i(TAG, file.getAbsolutePath());
        if (!file.exists()) {
            Log.i(TAG, "File not exist");
            copyFromAssets(appContext, fileNameToOpen, cacheFile);
        }


        // Runs even if the copy failed. openDocument then shows the empty-file alert, because a
        // missing file has length 0.
        openDocument(appContext, cacheFile, fileNameToOpen);
    }


    /**
     * Open file from server url
     * 1) Fetch from server;
     * 2) Write bytes array to outputStream;
     * 3) Create File instance on file wrote with outputStream, via AsyncTask
     * 4) Open from onPostExecute of AsyncTask File instance in this method
     *
     * @param context context
     * @param url     link to file
     */
    @SuppressWarnings("Convert2streamapi")
    public static void openFileFromUrl(@NonNull Context context, @NonNull String url) {
        final Context appContext = context.getApplicationContext();

        DosCompleteDownloadListener downloadListener = new DosCompleteDownloadListener() {
            @Override
            public void resultCallback(boolean success, int errorCode, String serverResponse, String fileName) {
                Log.d(TAG, success + " - code:" + errorCode);
                // Only error code 2001 opens the file, and the downloaded file is looked up in the
                // external cache dir.
                if (errorCode == DosTaskDownloadListener.TASK_CODE) {
                    Log.d(TAG, serverResponse);
                    Log.d(TAG, fileName);

                    DosUtils.openDocument(appContext, appContext.getExternalCacheDir(), fileName);
                }
            }
        };

        // The download runs asynchronously. The callback above opens the file after this method
        // has returned.
        new DosTaskDownloadListener(appContext, downloadListener, DosTaskDownloadListener.TASK_CODE).execute(url);
    }


    /**
     * copy file from asset folder to cache
     *
     * @param context       context
     * @param fileNameToOpen is name of file saketed in asset folder. Must be with extention
     * @param cacheFile      is dir in file system to save to copy file.  Must be on the fist place before call this method.
     */
    @SuppressWarnings("Convert2streamapi")
    public static void copyFromAssets(Context context, @NonNull final String fileNameToOpen, File cacheFile) {
        // openFileOutput uses only the file name, so the copy always lands in getFilesDir(),
        // whatever cacheFile is. Mode 0 is MODE_PRIVATE and overwrites any existing file.
        Context appContext = context.getApplicationContext();
        File outputGalleryFile = new File(cacheFile, fileNameToOpen);
        try {
            // Open the asset as the input stream
            InputStream myInput = appContext.getAssets().open(fileNameToOpen);

            // Open the private output file as the output stream
            OutputStream myOutput = appContext.openFileOutput(outputGalleryFile.getName(), 0);

            // Transfer bytes from the input file to the output file
            copyFile(myInput, myOutput);
            // Close the streams
            myInput.close();
            myOutput.flush();
            myOutput.close();

        } catch (Exception e) {
            // Errors are only logged; the caller is not told that the copy failed.
            Log.e(TAG, e.getMessage(), e);
        }
    }


    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1 KB chunks until end of stream. Neither stream is closed here; the caller
        // owns both.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }


    /**
     * Open document
     * 1) choose the way how to open file ACTION_VIEW;
     * 2) build a FileProvider uri for the file in the given dir
     * 3) set mime type of oppening file
     * 4) try to put to context intent
     *
     * @param context   context
     * @param cacheFile is dir in file system to save to copy file.  Must be on the fist place before call this method.
     * @param fileName  is name of file saketed in asset folder. Must be with extention
     */
    @SuppressWarnings("Convert2streamapi")
    public static void openDocument(@NonNull Context context, @NonNull File cacheFile, @NonNull String fileName) {
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        // NEW_TASK is required for the application context. The read grant lets the viewer app
        // read the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File finalFileToOpen = new File(cacheFile, fileName);
        Log.d(TAG, finalFileToOpen.toString());
        Log.d(TAG, String.valueOf(finalFileToOpen.length()));
        Log.d(TAG, String.valueOf(finalFileToOpen.canRead()));


        // A missing file also has length 0, so it shows the empty-file alert rather than the
        // unreadable one.
        if (finalFileToOpen.length() == 0) {
            DosActivityBoss.showAlertActivity(
                    appContext,
                    appContext.getResources().getString(R.string.dos_dialogView_error),
                    appContext.getResources().getString(R.string.dos_dialogView_errorFileEmpty),
                    false,
                    R.drawable.alert);
            return;
        }

        if (!finalFileToOpen.canRead()) {
            DosActivityBoss.showAlertActivity(
                    appContext,
                    appContext.getResources().getString(R.string.dos_dialogView_error),
                    appContext.getResources().getString(R.string.dos_dialogView_errorFileCantBeRead),
                    false,
                    R.drawable.alert);
            return;
        }

        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        int position = fileName.lastIndexOf('.');
        // Takes the text after the last dot. "a.b.pdf" gives "pdf"; a name with no dot, or with
        // its only dot at index 0 like ".pdf", gives "".
        String extension = fileName.lastIndexOf('.') > 0 ? fileName.substring(position + 1) : "";
        // An unknown extension gives a null type, and the intent is still sent.
        String mimeType = myMime.getMimeTypeFromExtension(extension);

        Log.d(TAG, extension);
        Log.d(TAG, (mimeType != null) ? mimeType : "Type not recognized");

        // The authority is the package name, so a FileProvider with that authority, whose paths
        // cover this dir, must be declared. If not, getUriForFile throws outside the try below.
        Uri fileUri = FileProvider.getUriForFile(appContext, appContext.getPackageName(), finalFileToOpen);
        intent.setDataAndType(fileUri, mimeType);

        // When no app can open the type, the exception is caught and an alert shown. "***" in the
        // message is replaced by the extension, or by a fallback string when there is none.
        try {
            appContext.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            String showTitle = appContext.getResources().getString(R.string.dos_dialogView_error);
            String message = appContext.getResources().getString(R.string.dos_dialogView_errorNoApp);

            DosActivityBoss.showAlertActivity(
                    appContext,
                    showTitle,
                    (!extension.equals("")) ? message.replace("***", extension) : message.replace("***", appContext.getResources().getString(R.string.dos_dialogView_starReplace)),
                    false,
                    R.drawable.alert);
        }
    }


    /**
     * create temp file from input stream, like a blob or pdf.
     *
     * @param context     : context
     * @param fileName    : name of the file
     * @param inputStream : inputStream to use for file creation
     * @return : the absolute path of the new temp file, or an empty string
     */
    public static String createTempFile(@NonNull Context context, @SuppressWarnings("SameParameterValue") @NonNull final String fileName, @NonNull final InputStream inputStream) {
        Context appContext = context.getApplicationContext();
        String absolutePath = "";
        try {
            // Null when external storage is unavailable, in which case "" is returned.
            File cacheFile = appContext.getExternalCacheDir();
            if (cacheFile == null) return "";
            if (!cacheFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                cacheFile.mkdirs();
            }

            // An existing file with this name is overwritten; the check below only logs.
            File file = new File(cacheFile, fileName);
            if (file.exists()) {
                Log.i(TAG, "File exist");
            } else {
                Log.i(TAG, "File not exist");
            }

            BufferedInputStream bis = new BufferedInputStream(inputStream);
            ByteArrayBuffer baf = new ByteArrayBuffer(5000);
            int current;
            // Reads byte by byte into a buffer that starts at 5000 and grows, so the whole stream
            // is held in memory before writing. The input stream is not closed here.
            while ((current = bis.read()) != -1) {
                baf.append((byte) current);
            }
            // Output stream
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baf.toByteArray());
            fos.flush();
            fos.close();


            // Return the absolute path to the media file.
            absolutePath = file.getAbsolutePath();

            // ** ** ** ** ** DEBUG ** ** ** **
            Log.w(TAG, file.getName());
            Log.w(TAG, file.getAbsolutePath());
            Log.w(TAG, file.exists() + "");
            Log.w(TAG, file.length() + "");

        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
        // Stays "" if anything fails before the write completes.
        return absolutePath;
    }

    /**
     * Open App if it is correctly exist.
     *
     * @param context ccontext
     * @param appID   - package ID
     * @return false if has no app with package ID.
     */
    public static boolean openApp(@NonNull Context context, @NonNull String appID) {
        Context appContext = context.getApplicationContext();
        boolean appIsOn = DosUtils.isAppInstalled(appContext, appID);
        if (appIsOn) {
            PackageManager manager = appContext.getPackageManager();
            // The launch intent comes from the package manager for the installed app.
            Intent intent = manager.getLaunchIntentForPackage(appID);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            appContext.startActivity(intent);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Open App by its URL if it is correctly exist.
     *
     * @param context context
     * @param appID   package ID
     * @param appURL  application URL
     * @return true if the app is installed
     */
    public static boolean openApp(@NonNull Context context, @NonNull String appID, @NonNull String appURL) {
        // True only means the package is installed; the URL may still be handled by another app.
        Context appContext = context.getApplicationContext();
        boolean appIsOn = DosUtils.isAppInstalled(appContext, appID);
        if (appIsOn) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appURL));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } else {
            return false;
        }
        return true;
    }

    @SuppressWarnings("SameReturnValue")
    public static boolean openGoogleNavigator(@NonNull Activity context, @NonNull String location) {
        String appID = "com.google.android.apps.maps";
        boolean appIsOn = DosUtils.isAppInstalled(context.getApplicationContext(), appID);
        if (appIsOn) {
            // The location is inserted without encoding, so it must already be valid in a URI.
            Uri intentUri = Uri.parse("google.navigation:q=" + location);
            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
            context.startActivity(intent);
        } else {
            return false;
        }
        return true;
    }


    @SuppressWarnings("SameReturnValue")
    public static boolean openGoogleNavigator(@NonNull Activity context, @NonNull String latitude, @NonNull String longitude) {
        String appID = "com.google.android.apps.maps";
        boolean appIsOn = DosUtils.isAppInstalled(context.getApplicationContext(), appID);

        if (appIsOn) {
            // Builds "google.navigation:q=lat,lng", for example q=45.46,9.19.
            String stringBuilder = "google.navigation:q=" + latitude +
                    "," +
                    longitude;
            Uri intentUri = Uri.parse(stringBuilder);
            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
            context.startActivity(intent);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Check if app is exist
     *
     * @param context     context
     * @param bundleIDApp package ID for example "com.google.android.apps.maps"
     * @return true wether app filed by package ID and it is OK
     */
    public static boolean isAppInstalled(@NonNull Context context, @NonNull String bundleIDApp) {
        Context appContext = context.getApplicationContext();

        PackageManager pm = appContext.getPackageManager();
        boolean app_installed;
        try {
            // NameNotFoundException is the only signal that the package is not installed.
            pm.getPackageInfo(bundleIDApp, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    /**
     * show dialog with one button explicitly used by Activity
     *
     * @param context  : the available activity
     * @param title    : the dialog title
     * @param message  : the dialog message
     * @param buttonOK : the text of the positive button
     * @param withLogo : whether to show the app icon
     */
    public static void showDefaultDialog(@NonNull Activity context, @NonNull String title, @NonNull String message, @NonNull String buttonOK, boolean withLogo) {

        // The listener does nothing, so the button only dismisses the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };

        // Wrapping the activity in the AppCompat alert theme styles the framework AlertDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_Dialog_Alert));

        // set the app icon only if requested
        if (withLogo) {
            builder.setIcon(R.drawable.ic_launcher);
        }
        // The dialog is not cancelable, so only the button can close it.
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonOK, listener)
                .setCancelable(false)
                .show();


    }


    /**
     * change programmatically the color of the title and relative line of the dialog
     *
     * @param dialog          : the dialog to customise
     * @param colorResourceID : the color resource to apply
     */
    public static void brandAlertDialog(AlertDialog dialog, int colorResourceID) {
        try {
            Resources res = dialog.getContext().getResources();
            int dividerPrimaryColor = res.getColor(colorResourceID);

            // Looks up framework-internal view ids by name. If a name is absent the id is 0,
            // findViewById returns null, and the resulting exception is caught below.
            int dividerId = res.getIdentifier("alertTitle", "id", "android");
            if (dialog.getWindow() != null) {
                TextView textView = (TextView) dialog.getWindow().getDecorView().findViewById(dividerId);
                textView.setTextColor(dividerPrimaryColor);
            }
            // now change the line color
            dividerId = res.getIdentifier("titleDivider", "id", "android");
            View titleDivider = dialog.getWindow().getDecorView().findViewById(dividerId);
            titleDivider.setBackgroundColor(dividerPrimaryColor);

        } catch (Exception e) {
            // Any failure is only printed, and the dialog keeps its default colors.
            e.printStackTrace();
        }
    }

}
