/*
 * Mutable holder that groups one app-info response: version info, maintenance flags and a list of
 * pages typed as the platform's PdfDocument.Page. It has only a no-argument constructor and plain
 * getters and setters with no checks. Unset fields stay null, so callers must handle a missing
 * part of the response.
 */
package com.callador.appcenter.model;

import android.graphics.pdf.PdfDocument;

import java.util.List;

public class DeviceAppInfo {

    private DeviceVersionInfo deviceVersionInfo;
    private DeviceMaintenance deviceMaintenance;
    private List<PdfDocument.Page> pages;

    public DeviceAppInfo() {
    }

    public DeviceVersionInfo getDeviceVersionInfo() {
        return deviceVersionInfo;
    }

    public void setDeviceVersionInfo(DeviceVersionInfo deviceVersionInfo) {
        this.deviceVersionInfo = deviceVersionInfo;
    }

    public DeviceMaintenance getDeviceMaintenance() {
        return deviceMaintenance;
    }

    public void setDeviceMaintenance(DeviceMaintenance deviceMaintenance) {
        this.deviceMaintenance = deviceMaintenance;
    }

    public List<PdfDocument.Page> getPages() {
        return pages;
    }

    public void setPages(List<PdfDocument.Page> pages) {
        this.pages = pages;
    }
}
