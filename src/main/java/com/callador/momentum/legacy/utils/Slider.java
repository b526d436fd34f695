/*
 * SeekBar that starts a drag only when a press lands on the thumb; setThumb keeps the drawable so
 * onTouchEvent can test presses against its bounds.
 */
package com.callador.momentum.legacy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class Slider extends AppCompatSeekBar {

    /**
     * Last drawable passed to setThumb; its bounds are read on every press, so it must be set
     * before the first touch.
     */
    private Drawable mThumb;

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);

        mThumb = thumb;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch x is shifted into thumb coordinates; for example, x 100 with padding 16 and offset
        // 8 gives 92. Returning false on a miss declines the gesture, so later moves skip this
        // view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only start a drag when the touch lands on the thumb.
            float x = event.getX() - getPaddingLeft() + getThumbOffset();
            float y = event.getY() - getPaddingTop();
            if (x >= mThumb.getBounds().left && x <= mThumb.getBounds().right &&
                    y <= mThumb.getBounds().bottom && y >= mThumb.getBounds().top) {
                super.onTouchEvent(event);
            } else {
                return false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The release is forwarded so tracking ends, but false is returned.
            super.onTouchEvent(event);
            return false;
        } else {
            super.onTouchEvent(event);
        }

        return true;
    }

}
