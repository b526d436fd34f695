/*
 * Shows a single photo whose address comes from the launching intent's "url" extra, loading it
 * with Glide into the large image view while a progress bar is visible. Either outcome hides the
 * progress bar. On failure the large view is also hidden, and a smaller view shows an error
 * drawable in its place. The screen reports itself to analytics as the gallery screen.
 */
package com.callador.momentum.legacy.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.callador.momentum.R;
import com.callador.momentum.analytics.AnalyticsBaseActivity;
import com.callador.momentum.analytics.ScreenViewType;

public class GalleryActivity extends AnalyticsBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        String url = getIntent().getExtras().getString("url");

        final ImageView ivPhoto = findViewById(R.id.galleryActy_ImageViewPhoto);
        final ImageView imageViewSmall = findViewById(R.id.galleryActy_ImageViewPhotoSmall);
        final ProgressBar pbLoading = findViewById(R.id.galleryActy_progressBarLoading);

        // The placeholder drawable fills the large view while the request is pending.
        RequestBuilder<Drawable> glideRequest = Glide.with(this)
                .load(url)
                .placeholder(R.drawable.uil_missing);
        glideRequest
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pbLoading.setVisibility(View.GONE);
                        ivPhoto.setVisibility(View.GONE);
                        imageViewSmall.setVisibility(View.VISIBLE);
                        imageViewSmall.setImageResource(R.drawable.uil_error);
                        // Returning false lets Glide still pass the failure on to the target, so
                        // the listener only adds the visibility changes above.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pbLoading.setVisibility(View.GONE);
                        // Returning false lets Glide put the drawable into ivPhoto itself;
                        // returning true would mark the result as handled and leave the view
                        // showing the placeholder.
                        return false;
                    }
                }).into(ivPhoto);
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.GALLERY;
    }
}
