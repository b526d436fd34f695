/*
 * Serializable settings for update dialogs: the version info, a logo resource id and an
 * orientation, which the constructor fixes to DEFAULT.
 */
package com.callador.appcenter.type;

import com.callador.appcenter.model.DeviceVersionInfo;
import com.callador.dostools.type.EnumOrientation;

import java.io.Serializable;

/**
 * Settings for the update dialogs sent in an Intent extra.
 */
public class TypeUpdateParams implements Serializable {
    /**
     * Serialization version; the DeviceVersionInfo held here must be Serializable too, or
     * serializing an instance fails.
     */
    private static final long serialVersionUID = 1L;
    private DeviceVersionInfo deviceVersionInfo;
    private int logoIdResource;
    private EnumOrientation orientation;

    /**
     * Orientation defaults to DEFAULT.
     */
    public TypeUpdateParams(DeviceVersionInfo deviceVersionInfo, int logoIdResource) {
        this.deviceVersionInfo = deviceVersionInfo;
        this.logoIdResource = logoIdResource;
        this.orientation = EnumOrientation.DEFAULT;
    }

    public DeviceVersionInfo getDeviceVersionInfo() {
        return deviceVersionInfo;
    }

    public int getLogoIdResource() {
        return logoIdResource;
    }

    public EnumOrientation getOrientation() {
        return orientation;
    }
}
