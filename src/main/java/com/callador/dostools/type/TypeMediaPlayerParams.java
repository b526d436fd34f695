/*
 * Serializable settings for the video view screen, sent under "mp_bundle" by DosActivityBoss. The
 * full constructor stores the URL, color, orientation and animation as given. The URL-only one
 * fills in an empty color and DEFAULT orientation and animation.
 */
package com.callador.dostools.type;

import java.io.Serializable;

public class TypeMediaPlayerParams implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;
    private String backgroundColor;
    private EnumOrientation orientation;
    private EnumAnimation animation;

    /**
     * No checks are made: a null orientation or animation is stored as is.
     */
    public TypeMediaPlayerParams(String url, String backgroundColor, EnumOrientation orientation, EnumAnimation animation) {
        setUrl(url);
        setBackgroundColor(backgroundColor);
        setOrientation(orientation);
        setAnimation(animation);
    }

    /**
     * Used by the two-argument startActivityVideoView.
     */
    public TypeMediaPlayerParams(String url) {
        setUrl(url);
        setBackgroundColor("");
        setOrientation(EnumOrientation.DEFAULT);
        setAnimation(EnumAnimation.DEFAULT);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public EnumOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(EnumOrientation orientation) {
        this.orientation = orientation;
    }

    public EnumAnimation getAnimation() {
        return animation;
    }

    public void setAnimation(EnumAnimation animation) {
        this.animation = animation;
    }
}
