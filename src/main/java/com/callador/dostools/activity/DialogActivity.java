/*
 * Activity that reads a TypeDialogParams from its "dialog_bundle" extra, applies its orientation
 * and background color, then shows an AlertDialog with the given icon, title, message,
 * cancelability and a single OK button. Dismissing the dialog finishes the activity. Without the
 * extra, the activity logs and finishes at once.
 */
package com.callador.dostools.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.callador.dostools.R;
import com.callador.dostools.type.EnumOrientation;
import com.callador.dostools.type.TypeDialogParams;

/**
 * Hosts the alert of the "dialog_bundle" extra, so an alert can be shown without an Activity at
 * hand. The activity finishes when the alert is dismissed.
 */
public class DialogActivity extends Activity {

    private static final String TAG = DialogActivity.class.getSimpleName();
    public static final String KEY_EXTRA = "dialog_bundle";

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty layout gives the activity a window, and the dialog is shown over it.
        setContentView(R.layout.empty_activity);

        if (getIntent().hasExtra(KEY_EXTRA)) {
            // A value of another type under this key throws ClassCastException here.
            TypeDialogParams dialogParams = (TypeDialogParams) getIntent().getExtras().get(KEY_EXTRA);

            // Orientation
            if (dialogParams.getOrientation() == EnumOrientation.PORTRAIT)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else if (dialogParams.getOrientation() == EnumOrientation.LANDSCAPE)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // Background color
            if (!dialogParams.getBackgroundColor().equals(""))
                getWindow().getDecorView().setBackgroundColor(Color.parseColor(dialogParams.getBackgroundColor()));

            // ContextThemeWrapper gives the dialog the AppCompat light alert style, whatever the
            // activity's own theme is.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    R.style.Theme_AppCompat_Light_Dialog_Alert));
            // A logoIdResource of -1 means no logo
            if (dialogParams.getLogoIdResource() != -1)
                builder.setIcon(dialogParams.getLogoIdResource());
            // OK has a null listener, so it only dismisses the dialog, and that dismissal runs the
            // listener below, which finishes the activity.
            builder.setTitle(dialogParams.getTitle())
                   .setMessage(dialogParams.getMessage())
                   .setCancelable(dialogParams.isCancelable())
                   .setPositiveButton("OK", null)
                   .setOnDismissListener(new DialogInterface.OnDismissListener() {
                       @Override public void onDismiss(DialogInterface dialog) {
                           finish();
                       }
                   });
            builder.show();
        } else {
            Log.w(TAG, "No input parameters");
            Log.w(TAG, "Activity will be finished");
            finish();
        }
    }
}
