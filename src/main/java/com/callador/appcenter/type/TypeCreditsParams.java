/*
 * Serializable settings for a credits screen: customer and app names, a feedback mail address,
 * orientation and background color. No setters exist, so every value is fixed once the constructor
 * has run.
 */
package com.callador.appcenter.type;

import com.callador.dostools.type.EnumOrientation;

import java.io.Serializable;

/**
 * Settings for CreditsActivity sent in an Intent extra.
 */
public class TypeCreditsParams implements Serializable {
    /**
     * Serialization version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String customerName;
    private String appName;
    private String feedbackMail;
    private EnumOrientation orientation;
    private String backgroundColor;

    /**
     * backgroundColor defaults to an empty string, which keeps the layout's background.
     */
    public TypeCreditsParams(String customerName, String appName, String feedbackMail, EnumOrientation orientation) {
        this.customerName = customerName;
        this.appName = appName;
        this.feedbackMail = feedbackMail;
        this.orientation = orientation;
        this.backgroundColor = "";
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAppName() {
        return appName;
    }

    public EnumOrientation getOrientation() {
        return orientation;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
