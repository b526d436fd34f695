/*
 * Serializable holder for a dialog's title, message, cancelable flag, logo resource, orientation
 * and background color. It is sent to DialogActivity as an Intent extra. Every constructor assigns
 * all fields through the setters. The shorter constructors fill in defaults: orientation DEFAULT
 * and background color "", and the three-argument one also stores -1 as the logo.
 */
package com.callador.dostools.type;

import java.io.Serializable;

public class TypeDialogParams implements Serializable {
    /**
     * A fixed value so the object is accepted when it is deserialized on the receiving side.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String message;
    private boolean cancelable;
    /**
     * Holds -1 when the three-argument constructor is used.
     */
    private int logoIdResource;
    private EnumOrientation orientation;
    private String backgroundColor;

    /**
     * Orientation comes before logoIdResource here, while the four-argument constructor takes the
     * logo last.
     */
    public TypeDialogParams(String title, String message, boolean cancelable, EnumOrientation orientation, int logoIdResource, String backgroundColor) {
        setTitle(title);
        setMessage(message);
        setCancelable(cancelable);
        setLogoIdResource(logoIdResource);
        setOrientation(orientation);
        setBackgroundColor(backgroundColor);
    }

    /**
     * The constructor DosActivityBoss.showAlertActivity uses.
     */
    public TypeDialogParams(String title, String message, boolean cancelable, int logoIdResource) {
        setTitle(title);
        setMessage(message);
        setCancelable(cancelable);
        setLogoIdResource(logoIdResource);
        setOrientation(EnumOrientation.DEFAULT);
        setBackgroundColor("");
    }

    public TypeDialogParams(String title, String message, boolean cancelable) {
        setTitle(title);
        setMessage(message);
        setCancelable(cancelable);
        // -1 is stored because this constructor takes no logo.
        setLogoIdResource(-1);
        setOrientation(EnumOrientation.DEFAULT);
        setBackgroundColor("");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public int getLogoIdResource() {
        return logoIdResource;
    }

    public void setLogoIdResource(int logoIdResource) {
        this.logoIdResource = logoIdResource;
    }

    public EnumOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(EnumOrientation orientation) {
        this.orientation = orientation;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
