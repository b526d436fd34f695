/*
 * Describes the device that an API post comes from: app id and version, OS name and version,
 * model, device name, uuid, language and a debug flag. The class has setters only, so nothing in
 * it reads the fields back. Each field is set on its own and stays null, or false for debug, until
 * its setter is called.
 */
package com.callador.networking.model;

/**
 * The device an API post comes from: the same nine values that
 * DosAppCenterUrlBuilder.getAppParamsList sends as query parameters.
 */
public class TypeDevice {
    private String appId;
    private String appVersion;
    private String osName;
    private String osVersion;
    private String model;
    private String deviceName;
    private String uuid;
    private String lang;
    private boolean debug;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
