/*
 * Read-only record of one emergency. Every field is private with a getter, and there is no setter
 * or constructor taking values, so values can only be put into the fields directly. Serializable
 * lets a whole record be written out with its strings, coordinates and flags.
 */
package com.callador.momentum.legacy.model;

import java.io.Serializable;

/**
 * An emergency as the legacy screens show it: texts as sent by the server, distance and times
 * already formatted.
 */
public class TypeIntervention implements Serializable {
    /**
     * Kept fixed, so a serialized record still reads back as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String title;
    private String name;
    private String place;
    private String street;
    private String civicNumber;
    private String floor;
    private String observation;
    /**
     * A single string, not a list.
     */
    private String groups;
    private String creationTime;
    private String updateTime;
    private String remainingTime;
    private String estimatedTime;
    private String distance;
    private String externalCode;
    /**
     * Both coordinates are 0.0 until set.
     */
    private double latitude;
    private double longitude;
    /**
     * A primitive, so a missing value reads as false, unlike completedStatusRequired below, which
     * is boxed so that it can stay null.
     */
    private boolean attendeeListRequired;
    private Boolean completedStatusRequired;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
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

    public String getObservation() {
        return observation;
    }

    public String getGroups() {
        return groups;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean getAttendeeListRequired() {
        return attendeeListRequired;
    }

    /**
     * Null when the server does not say.
     */
    public Boolean isCompletedStatusRequired() {
        return completedStatusRequired;
    }
}
