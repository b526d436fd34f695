/*
 * Mutable bean holding three maintenance flags, each false until set, read and written only
 * through accessors. The message field is a boolean like the other two.
 */
package com.callador.appcenter.model;

public class DeviceMaintenance {

    private boolean forceBlock;
    private boolean showMessage;
    private boolean message;

    public DeviceMaintenance() {
    }

    public boolean isForceBlock() {
        return forceBlock;
    }

    public void setForceBlock(boolean forceBlock) {
        this.forceBlock = forceBlock;
    }

    public boolean isShowMessage() {
        return showMessage;
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }

    public boolean isMessage() {
        return message;
    }

    public void setMessage(boolean message) {
        this.message = message;
    }
}
