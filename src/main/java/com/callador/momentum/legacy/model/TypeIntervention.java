package com.callador.momentum.legacy.model;

import java.io.Serializable;

/**
 * An emergency as the legacy CMS sends it; passed between the emergency screens in a Bundle.
 */
public class TypeIntervention implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String title;
    private String place;
    private String street;
    private String civicNumber;
    private String floor;
    private String groups;
    private String name;
    private String observation;
    private String creationTime;
    private String updateTime;
    private String estimatedTime;
    private String remainingTime;
    private String externalCode;
    private Double latitude;
    private Double longitude;
    private String distance;
    private boolean attendeeListRequired;
    private boolean completedStatusRequired;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPlace() {
        return place;
    }

    public String getStreet() {
        return street;
    }

    public String getCivicNumber() {
        return civicNumber;
    }

    public String getFloor() {
        return floor;
    }

    public String getGroups() {
        return groups;
    }

    public String getName() {
        return name;
    }

    public String getObservation() {
        return observation;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDistance() {
        return distance;
    }

    public boolean getAttendeeListRequired() {
        return attendeeListRequired;
    }

    public boolean isCompletedStatusRequired() {
        return completedStatusRequired;
    }
}
