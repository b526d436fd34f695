/*
 * Static helpers that open the web view, video view and dialog screens. Each launcher packs its
 * settings into a Serializable params object and puts it in an Intent extra. The receiving
 * activity must read the extra back under the same key: "wv_bundle", "mp_bundle" or
 * "dialog_bundle". showAlert is the exception: it builds an AlertDialog directly on the given
 * Activity.
 */
package com.callador.dostools.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextThemeWrapper;

import com.callador.dostools.R;
import com.callador.dostools.activity.DialogActivity;
import com.callador.dostools.activity.VideoViewActivity;
import com.callador.dostools.activity.WebViewActivity;
import com.callador.dostools.type.EnumAnimation;
import com.callador.dostools.type.EnumOrientation;
import com.callador.dostools.type.TypeDialogParams;
import com.callador.dostools.type.TypeMediaPlayerParams;
import com.callador.dostools.type.TypeWebViewParams;

public class DosActivityBoss {

    /**
     * URL-only launch: the one-argument params constructor leaves post null, back navigation off,
     * color empty, and orientation and animation DEFAULT.
     */
    public static void startActivityWebView(final Context context, final String url) {
        // The application context keeps no reference to the caller's Activity. Because it is not
        // an Activity context, Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from
        // it.
        Context contextA = context.getApplicationContext();
        TypeWebViewParams wvParams = new TypeWebViewParams(url);
        Intent myIntent = new Intent(contextA, WebViewActivity.class);
        myIntent.putExtra("wv_bundle", wvParams);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextA.startActivity(myIntent);
    }

    /**
     * Same as the URL-only launch, but also stores the post string in the params; the other
     * settings keep their defaults.
     */
    public static void startActivityWebView(final Context context, final String url, final String post) {
        Context contextA = context.getApplicationContext();
        TypeWebViewParams wvParams = new TypeWebViewParams(url, post);
        Intent myIntent = new Intent(contextA, WebViewActivity.class);
        myIntent.putExtra("wv_bundle", wvParams);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextA.startActivity(myIntent);
    }

    /**
     * The color goes in a separate "colorExtra" extra, not into the params, whose backgroundColor
     * stays "" from the one-argument constructor. Note that the color comes first in the argument
     * order.
     */
    public static void startActivityWebView(String backcolor, final Context context, final String url, final boolean enableBackNavigation) {
        Context contextA = context.getApplicationContext();
        TypeWebViewParams wvParams = new TypeWebViewParams(url);
        Intent myIntent = new Intent(contextA, WebViewActivity.class);
        wvParams.setEnableBackNavigation(enableBackNavigation);
        myIntent.putExtra("wv_bundle", wvParams);
        myIntent.putExtra("colorExtra", backcolor);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextA.startActivity(myIntent);
    }

    /**
     * Full launch: every setting travels inside the single params object.
     */
    public static void startActivityWebView(final Context context, final String url, final String post, final boolean enableBackNavigation, final String backcolor, final EnumOrientation orientation, final EnumAnimation animation) {
        Context contextA = context.getApplicationContext();
        TypeWebViewParams wvParams = new TypeWebViewParams(url, post, enableBackNavigation, backcolor, orientation, animation);
        Intent myIntent = new Intent(contextA, WebViewActivity.class);
        myIntent.putExtra("wv_bundle", wvParams);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextA.startActivity(myIntent);
    }

    /**
     * URL-only video launch: color "", orientation and animation DEFAULT.
     */
    public static void startActivityVideoView(final Context context, final String url) {
        Context contextA = context.getApplicationContext();
        TypeMediaPlayerParams wvParams = new TypeMediaPlayerParams(url);
        Intent myIntent = new Intent(contextA, VideoViewActivity.class);
        myIntent.putExtra("mp_bundle", wvParams);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextA.startActivity(myIntent);
    }

    /**
     * Full video launch: each value is stored in the params exactly as passed.
     */
    public static void startActivityVideoView(final Context context, final String url, final String backcolor, final EnumOrientation orientation, final EnumAnimation animation) {
        Context contextA = context.getApplicationContext();
        TypeMediaPlayerParams wvParams = new TypeMediaPlayerParams(url, backcolor, orientation, animation);
        Intent myIntent = new Intent(contextA, VideoViewActivity.class);
        myIntent.putExtra("mp_bundle", wvParams);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextA.startActivity(myIntent);
    }

    // Simple alert function
    public static void showAlert(final Activity activity, final String title, final String message, final boolean cancelable) {
        // Posting to the UI thread lets callers invoke this from a background thread. The builder
        // uses the Activity itself, not the application context, wrapped in the alert theme.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light_Dialog_Alert));
                builder.setTitle(title);
                builder.setMessage(message);
                // The OK handler is empty, so the button only closes the dialog; cancelable
                // controls whether back or an outside tap can also close it.
                builder.setIcon(R.drawable.alert).setCancelable(cancelable).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    // Simple alert activity function
    public static void showAlertActivity(final Context context, final String title, final String message, final boolean cancelable, final int logoIdResource) {
        // Unlike showAlert, this works from any Context because it starts an activity; the
        // four-argument params constructor sets orientation DEFAULT and background color "".
        Context contextA = context.getApplicationContext();
        TypeDialogParams alertParams = new TypeDialogParams(title, message, cancelable, logoIdResource);
        Intent myIntent = new Intent(contextA, DialogActivity.class);
        myIntent.putExtra("dialog_bundle", alertParams);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextA.startActivity(myIntent);
    }

}
