/*
 * Serializable settings for the web view screen, sent under "wv_bundle" by DosActivityBoss. They
 * cover the URL, an optional post string, a back navigation flag, color, orientation and
 * animation. The constructors assign every field through the setters. The shorter constructors
 * default post to null (URL-only), back navigation to false, color to "" and both enums to
 * DEFAULT.
 */
package com.callador.dostools.type;

import java.io.Serializable;

public class TypeWebViewParams implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;
    /**
     * Null when the URL-only constructor is used.
     */
    private String post;
    /**
     * False unless the full constructor or setEnableBackNavigation sets it, as DosActivityBoss's
     * color overload does.
     */
    private boolean enableBackNavigation;
    private String backgroundColor;
    private EnumOrientation orientation;
    private EnumAnimation animation;

    /**
     * The values are stored as passed, with no validation.
     */
    public TypeWebViewParams(String url, String post, boolean enableBackNavigation, String backgroundColor, EnumOrientation orientation, EnumAnimation animation) {
        setUrl(url);
        setPost(post);
        setEnableBackNavigation(enableBackNavigation);
        setBackgroundColor(backgroundColor);
        setOrientation(orientation);
        setAnimation(animation);
    }

    /**
     * Leaves post null, so only the URL is carried.
     */
    public TypeWebViewParams(String url) {
        setUrl(url);
        setPost(null);
        setEnableBackNavigation(false);
        setBackgroundColor("");
        setOrientation(EnumOrientation.DEFAULT);
        setAnimation(EnumAnimation.DEFAULT);
    }

    /**
     * Same defaults as the URL-only constructor, except that post is kept.
     */
    public TypeWebViewParams(String url, String post) {
        setUrl(url);
        setPost(post);
        setEnableBackNavigation(false);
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

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public boolean isEnableBackNavigation() {
        return enableBackNavigation;
    }

    public void setEnableBackNavigation(boolean enableBackNavigation) {
        this.enableBackNavigation = enableBackNavigation;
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
