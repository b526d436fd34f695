/*
 * Shows an update prompt as an AlertDialog over an otherwise empty activity, using
 * TypeUpdateParams passed under KEY_EXTRA. onCreate stores the params and applies the orientation,
 * or finishes at once when the extra is missing. onResume then builds and shows the dialog, so it
 * reappears every time the activity returns to the foreground, for example after the user comes
 * back from the update URL. When the update is forced, the dialog has only the confirm button and
 * cannot be cancelled; otherwise a cancel button finishes the activity.
 */
package com.callador.appcenter.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.callador.appcenter.type.TypeUpdateParams;
import com.callador.dostools.R;
import com.callador.dostools.type.EnumOrientation;
import com.callador.dostools.utils.DosUtils;

public class UpdateDialogActivity extends Activity {

    private static final String TAG = UpdateDialogActivity.class.getSimpleName();
    public static final String KEY_EXTRA = "dialog_bundle";

    /**
     * Set only in onCreate, then read by the dialog builder and the click listener.
     */
    private TypeUpdateParams updateParams;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_activity);

        if (getIntent().hasExtra(KEY_EXTRA)) {
            updateParams = (TypeUpdateParams) getIntent().getExtras().get(KEY_EXTRA);

            // Orientation
            if (updateParams.getOrientation() == EnumOrientation.PORTRAIT)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else if (updateParams.getOrientation() == EnumOrientation.LANDSCAPE)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else {
            Log.w(TAG, "No input parameters");
            Log.w(TAG, "Activity will be finished");
            // Calling finish inside onCreate skips onResume, so the dialog is never built without
            // params.
            finish();
        }
    }

    private void showDialogForcedUpdate() {

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // A button click dismisses an AlertDialog but leaves the activity open;
                        // when the activity resumes, the dialog is built and shown again.
                        DosUtils.openUrl(UpdateDialogActivity.this, updateParams.getDeviceVersionInfo().getUpdateUrl());
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        finish();
                        break;

                    default:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                R.style.Theme_AppCompat_Light_Dialog_Alert));

        builder.setIcon(updateParams.getLogoIdResource())
               .setTitle(getResources().getString(R.string.dos_dialogView_updateTitle) + updateParams.getDeviceVersionInfo()
                                                                                                      .getLastVersion())
               .setMessage(updateParams.getDeviceVersionInfo().getUpdateMessage())
               .setPositiveButton(getResources().getString(R.string.dos_dialogView_updateButtonConfirm), onClickListener);

        if (updateParams.getDeviceVersionInfo().isForceUpdate())
            // Forced update - no negative choice
            builder.setCancelable(false);
        else
            // Optional - negative choice
            builder.setNegativeButton(getResources().getString(R.string.dos_dialogView_updateButtonCancel), onClickListener)
                   .setCancelable(true);

        builder.show();
    }

    @Override protected void onResume() {
        super.onResume();
        showDialogForcedUpdate();
    }

}
