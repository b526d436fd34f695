package com.callador.appcenter.model;

import java.io.Serializable;

/**
 * Latest version of the app and where to get it. It travels inside TypeUpdateParams, an Intent
 * extra, so it must stay Serializable.
 */
public class DeviceVersionInfo implements Serializable {
    /**
     * Kept at 1; changing it makes extras serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String updateUrl;
    private String updateMessage;
    private String lastVersion;
    /**
     * Defaults to false. Every string field stays null until its setter runs.
     */
    private boolean forceUpdate;

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
