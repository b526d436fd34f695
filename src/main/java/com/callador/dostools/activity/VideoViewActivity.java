/*
 * Activity that reads TypeMediaPlayerParams from the "mp_bundle" extra and applies its
 * orientation. It builds its layout in code: a FrameLayout, tinted with the background color when
 * one is set, holding a centered VideoView. A MediaController anchored to the video supplies
 * playback controls, and playback starts from the parsed url. Without the extra, the activity logs
 * and finishes.
 */
package com.callador.dostools.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.callador.dostools.type.EnumOrientation;
import com.callador.dostools.type.TypeMediaPlayerParams;

/**
 * Plays the video at the url of the "mp_bundle" extra, a remote url or an android.resource uri,
 * with the standard media controls.
 */
public class VideoViewActivity extends Activity {

    private static final String TAG = VideoViewActivity.class.getSimpleName();
    public static final String KEY_EXTRA = "mp_bundle";

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra(KEY_EXTRA)) {
            TypeMediaPlayerParams mpParams = (TypeMediaPlayerParams) getIntent().getExtras().get(KEY_EXTRA);

            // Orientation
            if (mpParams.getOrientation() == EnumOrientation.PORTRAIT)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else if (mpParams.getOrientation() == EnumOrientation.LANDSCAPE)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            FrameLayout mainView = new FrameLayout(this);
            // Null and an empty string both mean no color; any other value must be a format
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            if (mpParams.getBackgroundColor() != null && !mpParams.getBackgroundColor().equals(""))
                mainView.setBackgroundColor(Color.parseColor(mpParams.getBackgroundColor()));

            VideoView videoView = new VideoView(this);
            // WRAP_CONTENT with CENTER gravity keeps the video at its own size in the middle, with
            // the background showing around it.
            mainView.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            setContentView(mainView);

            MediaController mediaController = new MediaController(this);
            // Anchoring to the video view places the playback controls relative to it.
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(Uri.parse(mpParams.getUrl()));
            // start may be called before the video is prepared; VideoView begins playing once
            // preparation completes.
            videoView.start();
        } else {
            Log.w(TAG, "No input parameters");
            Log.w(TAG, "Activity will be finished");
            finish();
        }
    }
}
