/*
 * Draws the marker count onto one of four background bitmaps decoded in the constructor, picking
 * the background by count band, and caches the resulting icon per count. Each call returns the
 * same ClusterOptions object with its icon replaced.
 */
package com.callador.momentum.legacy.basemapsextensions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.collection.LruCache;

import com.androidmapsextensions.ClusterOptions;
import com.androidmapsextensions.ClusterOptionsProvider;
import com.androidmapsextensions.Marker;
import com.callador.momentum.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.List;

public class MyClusterOptionsProvider implements ClusterOptionsProvider {

    /**
     * Paired by index with forCounts, so both arrays need the same length.
     */
    private static final int[] res = {
        R.drawable.marker_cluster10,
        R.drawable.marker_cluster50,
        R.drawable.marker_cluster100,
        R.drawable.marker_cluster100
    };

    /**
     * Exclusive upper bounds per band; the final Integer.MAX_VALUE ends the search.
     */
    private static final int[] forCounts = {
        10,
        50,
        100,
        Integer.MAX_VALUE
    };

    /**
     * Up to 128 icons keyed by marker count.
     */
    private LruCache<Integer, BitmapDescriptor> cache = new LruCache<Integer, BitmapDescriptor>(128);

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect bounds = new Rect();
    private ClusterOptions clusterOptions = new ClusterOptions().anchor(0.5f, 0.5f);
    private Bitmap[] baseBitmaps;

    public MyClusterOptionsProvider(Resources resources) {
        baseBitmaps = new Bitmap[res.length];
        for(int i=0; i< res.length; ++i) {
            baseBitmaps[i] = BitmapFactory.decodeResource(resources, res[i]);
        }
        paint.setColor(Color.parseColor("#006CB3"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(resources.getDimension(R.dimen.text_size));
    }

    @Override
    public ClusterOptions getClusterOptions(List<Marker> markers) {
        int markersCount = markers.size();

        BitmapDescriptor cachedIcon = cache.get(markersCount);
        if (cachedIcon != null) {
            return clusterOptions.icon(cachedIcon);
        }

        int i = 0;

        Bitmap baseBitmap;

        // For 75 markers, 75 ≥ 10 and 75 ≥ 50 but 75 < 100, so index 2 is used.
        while(true) {
            baseBitmap = baseBitmaps[i];
            if (markersCount >= forCounts[i++]) {
                continue;
            }
            break;
        }

        // Canvas needs a mutable bitmap; copying also leaves the shared base image unchanged.
        Bitmap bitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);

        String text = String.valueOf(markersCount);

        paint.getTextBounds(text, 0, text.length(), bounds);
        float x = bitmap.getWidth() / 2.0f;
        // bounds.top is negative, so height 60 with text bounds -20..0 gives y = 20 + 20 = 40,
        // centring the digits vertically.
        float y = (bitmap.getHeight() - bounds.height()) / 2.0f - bounds.top;

        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, x, y, paint);

        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        cache.put(markersCount, icon);

        return clusterOptions.icon(icon);
    }
}
