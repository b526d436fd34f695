/*
 * Shows the same update prompt as UpdateDialogActivity, but draws it from the activity's own
 * layout rather than an AlertDialog. onCreate reads TypeUpdateParams from KEY_EXTRA, applies the
 * orientation, fills the logo, title, message and buttons, then resizes the dialog container; with
 * no extra it finishes at once. Confirm opens the update URL and leaves the activity open. For a
 * forced update the cancel button is hidden and back presses are ignored, so the activity offers
 * no way to close itself; otherwise both cancel and back finish it.
 */
package com.callador.appcenter.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callador.appcenter.type.TypeUpdateParams;
import com.callador.dostools.R;
import com.callador.dostools.type.EnumOrientation;
import com.callador.dostools.utils.DosUtils;

public class UpdateDialogFakeActivity extends Activity {

    private static final String TAG = UpdateDialogFakeActivity.class.getSimpleName();

    public static final String KEY_EXTRA = "dialogFake_bundle";

    private ImageView ivLogo;
    private TextView tvTitle;
    private TextView tvMessage;
    private Button bConfirm;
    private Button bCancel;
    /**
     * Assigned in onCreate and read again later by onBackPressed.
     */
    private TypeUpdateParams updateParams;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity);

        // Has dialog info
        if (getIntent().hasExtra(KEY_EXTRA)) {
            updateParams = (TypeUpdateParams) getIntent().getExtras().get(KEY_EXTRA);

            // Orientation
            if (updateParams.getOrientation() == EnumOrientation.PORTRAIT)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else if (updateParams.getOrientation() == EnumOrientation.LANDSCAPE)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // Dialog
            ivLogo = (ImageView) findViewById(R.id.dialogFakeActy_imageViewIcon);
            tvTitle = (TextView) findViewById(R.id.dialogFakeActy_textViewTitle);
            tvMessage = (TextView) findViewById(R.id.dialogFakeActy_textViewMsg);
            bConfirm = (Button) findViewById(R.id.dialogFakeActy_buttonConfirm);
            bCancel = (Button) findViewById(R.id.dialogFakeActy_buttonCancel);

            // getLogoIdResource must be a drawable resource id, because it is resolved through
            // getResources().
            ivLogo.setImageDrawable(getResources().getDrawable(updateParams.getLogoIdResource()));
            tvTitle.setText(getResources().getString(R.string.dos_dialogView_updateTitle) + updateParams.getDeviceVersionInfo()
                                                                                                        .getLastVersion());
            tvMessage.setText(updateParams.getDeviceVersionInfo().getUpdateMessage());
            bConfirm.setText(getResources().getString(R.string.dos_dialogView_updateButtonConfirm));
            bConfirm.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    DosUtils.openUrl(UpdateDialogFakeActivity.this, updateParams.getDeviceVersionInfo().getUpdateUrl());
                }
            });

            // Updates
            if (updateParams.getDeviceVersionInfo().isForceUpdate()) {
                // The button is set to GONE rather than INVISIBLE, so it takes no space in the
                // layout.
                bCancel.setVisibility(View.GONE);
            } else {
                bCancel.setText(getResources().getString(R.string.dos_dialogView_updateButtonCancel));
                bCancel.setVisibility(View.VISIBLE);
                bCancel.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        finish();
                    }
                });
            }

            setDialogSize();

        } else {
            Log.w(TAG, "No input parameters");
            Log.w(TAG, "Activity will be finished");
            finish();
        }
    }

    @Override public void onBackPressed() {
        // Skipping the super call is what swallows the back press; for optional updates, the
        // default handling finishes the activity.
        if (!updateParams.getDeviceVersionInfo().isForceUpdate()) {
            super.onBackPressed();
        }
    }

    // Dialog size (height is kept from the layout)
    private void setDialogSize() {

        // Get screen measures
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        RelativeLayout rLayout = (RelativeLayout) findViewById(R.id.dialogFakeActy_relativeLayout);
        // The height from the layout, which may be a pixel size or a special value such as
        // WRAP_CONTENT, is passed on unchanged.
        int dialogHeight = rLayout.getLayoutParams().height;

        // Set dialog width to the screen width in portrait, to the screen height otherwise
        Configuration configuration = getResources().getConfiguration();
        // Worked example: a 1080x1920 screen in portrait gives width 1080, and the same device in
        // landscape reports 1920x1080 and again gives width 1080, taken from heightPixels.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // A new LayoutParams object replaces the old one, so margins and relative rules set in
            // the layout XML are not carried over to the container.
            rLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, dialogHeight));
        } else {
            rLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenHeight, dialogHeight));
        }
    }

}
